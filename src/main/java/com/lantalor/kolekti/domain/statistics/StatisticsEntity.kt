/*
 * Immutable pairing of a display name with its upload count.
 */
package com.lantalor.kolekti.domain.statistics

data class StatisticsEntity(
    val displayName: String,
    val uploadCount: Int
)
