package app.statistics3

import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import j8.b_2
import j8.f_2

/**
 * Service for managing statistics data.
 */
class StatisticsService(private val repository: StatisticsRepository) {

    /**
     * Gets the statistics.
     *
     * @return Stream of the list of statistics entities.
     */
    fun getStatistics(): f_2<List<StatisticsEntity>> {
        // The repository stream is passed through v with g9.a_2.c(); refreshStatisticsCache passes
        // the same value through p.
        return repository.statistics()
            .v(g9.a_2.c())
    }

    /**
     * Refreshes the statistics cache.
     *
     * @return Completable indicating success or failure.
     */
    fun refreshStatisticsCache(): b_2 {
        return repository.refreshCache()
            .p(g9.a_2.c())
    }
}
