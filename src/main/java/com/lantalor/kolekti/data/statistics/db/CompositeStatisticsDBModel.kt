/*
 * Pairs one statistics metadata row with the statistics rows it describes.
 */
package com.lantalor.kolekti.data.statistics.db

data class CompositeStatisticsDBModel(
    val metadata: StatisticsMetadataDBEntity,
    val statistics: List<StatisticsDBEntity>
)
