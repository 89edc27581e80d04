/*
 * Declares statistics storage: a Flowable of stored rows, a fetch-and-store refresh, and clearing.
 */
package app.statistics3

import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface StatisticsRepository {
    fun clearAll(): Completable

    fun load(): Flowable<List<StatisticsEntity>>

    fun fetchAndStore(): Completable
}
