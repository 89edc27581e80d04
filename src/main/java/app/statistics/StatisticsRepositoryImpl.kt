/*
 * Keeps statistics from the server in local DAO tables and exposes them as a stream. fetchAndStore
 * converts the network model into a composite DB model and writes the statistics and then the
 * metadata. load maps each list the DAO emits to domain entities. clearAll removes both stores in
 * that same order.
 */
package app.statistics

import app.core.ConnectionDetectionService
import app.network.KolektiService
import statistics.StatisticsDao
import app.statistics3.StatisticsRepository
import com.lantalor.kolekti.data.statistics.db.CompositeStatisticsDBModel
import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.networking.StatisticsApiModel
import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import io.reactivex.Completable
import io.reactivex.Flowable

class StatisticsRepositoryImpl(
    private val kolektiService: KolektiService,
    private val statisticsDao: StatisticsDao,
    private val connectionDetectionService: ConnectionDetectionService,
) : StatisticsRepository {

    /**
     * Metadata deletion starts only after statistics deletion completes; if the first fails, the
     * second never runs.
     */
    override fun clearAll(): Completable = statisticsDao
        .deleteStatistics()
        .andThen(statisticsDao.deleteMetadata())

    override fun load(): Flowable<List<StatisticsEntity>> {
        return statisticsDao.loadStatistics()
            .map { it.toEntities() }
    }

    override fun fetchAndStore(): Completable {
        // When not connected, fetchStatistics is never called and an OfflineException is passed to
        // Completable.error instead.
        return if (connectionDetectionService.isConnected()) kolektiService.fetchStatistics()
            .flatMapCompletable { it.insertFromApi() }
        else { Completable.error(ConnectionDetectionService.OfflineException()) }
    }

    private fun StatisticsApiModel.insertFromApi() = toDBModel().insertOrUpdate()

    /**
     * If the statistics insert fails, the chain ends with that error and the metadata is not
     * written.
     */
    private fun CompositeStatisticsDBModel.insertOrUpdate() = statisticsDao
        .insertOrUpdateStatistics(statistics)
        .andThen(statisticsDao.insertOrUpdateMetadata(metadata))

    /**
     * Rows whose conversion gives null are dropped, so the emitted list can be shorter than the
     * stored one, or empty.
     */
    private fun List<StatisticsDBEntity>.toEntities() = mapNotNull { it.toEntity() }
}
