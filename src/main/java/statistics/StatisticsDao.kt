/*
 * Access to cached statistics rows and their sync metadata. Writes and deletes return
 * Completables, which the implementation runs only on subscription. Reads return a Flowable that
 * emits again whenever the data changes.
 */
package statistics

import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface StatisticsDao {
    fun deleteStatistics(): Completable

    fun deleteMetadata(): Completable

    /**
     * Emits the rows in id order, again after every change of the statistics table.
     */
    fun loadStatistics(): Flowable<List<StatisticsDBEntity>>

    /**
     * A row with an id already stored replaces it.
     */
    fun insertOrUpdateStatistics(statistics: List<StatisticsDBEntity>): Completable

    /**
     * As with the statistics insert, an existing row with the same id is replaced.
     */
    fun insertOrUpdateMetadata(metadata: StatisticsMetadataDBEntity): Completable
}
