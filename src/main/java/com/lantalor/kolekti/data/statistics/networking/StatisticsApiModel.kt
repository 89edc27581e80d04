/*
 * Maps the server's uploaded-images statistics into the local database model. toDBModel pairs one
 * metadata row with one statistics row per server entry, all in a single composite object.
 */
package com.lantalor.kolekti.data.statistics.networking

import com.lantalor.kolekti.data.statistics.db.CompositeStatisticsDBModel
import com.lantalor.kolekti.data.statistics.db.StatisticsDBEntity
import com.lantalor.kolekti.data.statistics.db.StatisticsMetadataDBEntity

data class StatisticsApiModel(
    val uploadedImages: UploadedImagesApiModel
) {
    /**
     * lastChangeTimestampMs may be null, and that null passes unchanged into the metadata's
     * backendLastChangeTimestamp.
     */
    data class UploadedImagesApiModel(
        val lastChangeTimestampMs: Long?,
        val statistics: List<DataApiModel>
    )

    data class DataApiModel(
        val id: String,
        val name: String,
        val uploadedCount: Int
    )

    fun toDBModel(): CompositeStatisticsDBModel {
        /**
         * lastSynchronizationTimestamp is read from the device clock when toDBModel runs, so it
         * records when the response was mapped rather than any server time.
         */
        val metadataDBEntity = StatisticsMetadataDBEntity(
            backendLastChangeTimestamp = uploadedImages.lastChangeTimestampMs,
            lastSynchronizationTimestamp = System.currentTimeMillis()
        )

        /**
         * id keeps the server's list order, so the first statistic gets 0. An empty list
         * yields no rows, but the metadata is still built.
         */
        val statsDBEntities: List<StatisticsDBEntity> = uploadedImages.statistics.mapIndexed { index, statistic ->
            StatisticsDBEntity(
                id = index,
                backendId = statistic.id,
                name = statistic.name,
                uploadedCount = statistic.uploadedCount
            )
        }

        return CompositeStatisticsDBModel(
            metadata = metadataDBEntity,
            statistics = statsDBEntities
        )
    }
}
