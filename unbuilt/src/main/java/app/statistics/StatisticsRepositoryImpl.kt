package app.statistics

import app.connection.ConnectionDetectionService
import app.network.KolektiService
import statistics.StatisticsDao
import app.statistics3.StatisticsRepository
import com.lantalor.kolekti.data.statistics.db.CompositeStatisticsDBModel
import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.networking.StatisticsApiModel
import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import j8.b_2
import j8.f_2

class StatisticsRepositoryImpl(
    private val kolektiService: KolektiService,
    private val statisticsDao: StatisticsDao,
    private val connectionDetectionService: ConnectionDetectionService,
) : StatisticsRepository {

    override fun clearAll(): b_2 = statisticsDao
        .deleteStatistics()
        .b(statisticsDao.deleteMetadata())

    override fun load(): f_2<List<StatisticsEntity>> {
        return statisticsDao.loadStatistics()
            .j { it.toEntities() }
    }

    override fun fetchAndStore(): b_2 {
        // When not connected, fetchStatistics is never called and an OfflineException is passed to
        // b_2.h instead.
        return if (connectionDetectionService.isConnected()) kolektiService.fetchStatistics()
            .g { it.insertFromApi() }
        else { b_2.h(ConnectionDetectionService.OfflineException()) }
    }

    private fun StatisticsApiModel.insertFromApi() = toDBModel().insertOrUpdate()

    /**
     * One composite model writes both statistics and metadata, the same two sets that clearAll
     * deletes.
     */
    private fun CompositeStatisticsDBModel.insertOrUpdate() = statisticsDao
        .insertOrUpdateStatistics(statistics)
        .b(statisticsDao.insertOrUpdateMetadata(metadata))

    /**
     * Rows whose toEntity() returns null are dropped, so the list can be shorter than the stored
     * rows. No stored rows gives an empty list.
     */
    private fun List<StatisticsDBEntity>.toEntities() = mapNotNull { it.toEntity() }
}
