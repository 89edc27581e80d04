/*
 * Holds one mutable last-sync timestamp, which may be null.
 */
package com.lantalor.kolekti.domain.statistics

import java.util.Date

data class StatisticsMetadataEntity(
    var lastSync: Date?
)
