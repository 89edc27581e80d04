package app.statistics3

import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Service for managing statistics data.
 */
class StatisticsService(private val repository: StatisticsRepository) {

    /**
     * Gets the statistics.
     *
     * @return Stream of the list of statistics entities.
     */
    fun getStatistics(): Flowable<List<StatisticsEntity>> {
        // Both the stream and the refresh are subscribed on the io scheduler.
        return repository.load()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Refreshes the statistics cache.
     *
     * @return Completable indicating success or failure.
     */
    fun refreshStatisticsCache(): Completable {
        return repository.fetchAndStore()
            .subscribeOn(Schedulers.io())
    }
}
