/*
 * Room-mapped synchronization metadata. toEntity keeps only lastSynchronizationTimestamp, read as
 * epoch milliseconds by java.util.Date.
 */
package com.lantalor.kolekti.data.statistics.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lantalor.kolekti.domain.statistics.StatisticsMetadataEntity
import java.util.Date

@Entity(
    tableName = "statistics_metadata"
)
data class StatisticsMetadataDBEntity(
    @PrimaryKey(autoGenerate = false) val id: Int = 0,
    var backendLastChangeTimestamp: Long?,
    var lastSynchronizationTimestamp: Long?
) {
    fun toEntity(): StatisticsMetadataEntity {
        return StatisticsMetadataEntity(
            lastSynchronizationTimestamp?.let {
                Date(it)
            }
        )
    }
}
