/*
 * Room-mapped row for a single statistic. toEntity passes name and uploadedCount through
 * letAllOrNull to build the domain StatisticsEntity, and id and backendId are left out of that
 * result.
 */
package com.lantalor.kolekti.data.statistics.db

import androidx.room.Entity
import com.lantalor.kolekti.domain.statistics.StatisticsEntity
import app.livedata.letAllOrNull

@Entity(
    tableName = "statistics"
)
data class StatisticsDBEntity(
    var id: Int?,
    var backendId: String?,
    var name: String?,
    var uploadedCount: Int?
) {
    // Null unless both name and uploadedCount are set
    fun toEntity(): StatisticsEntity? {
        return letAllOrNull(
            name,
            uploadedCount
        ) { displayName: String, count: Int ->
            StatisticsEntity(displayName, count)
        }
    }
}
