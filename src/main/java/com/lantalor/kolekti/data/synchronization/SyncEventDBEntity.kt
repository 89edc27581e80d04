package com.lantalor.kolekti.data.synchronization

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import com.lantalor.kolekti.domain.synchronization.SyncState

/**
 * Defines how the domain-level [SyncEventEntity] is converted to a database entity and how the
 * database entity is converted back to the domain-level [SyncEventEntity].
 */
@Entity(tableName = "synch_events")
class SyncEventDBEntity(
    val resourceId: Long,
    val type: SynchronizationTaskType,
    val state: SyncState
) {

    /**
     * Null until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    /**
     * Only valid after the row is stored: a null id throws NullPointerException here.
     */
    fun toSyncEventEntity() = SyncEventEntity(
        id = id!!,
        resourceId = resourceId,
        type = type,
        state = state
    )

    companion object {

        // Carries the domain id over so the entity refers to the existing row.
        fun fromEntity(eventEntity: SyncEventEntity) = SyncEventDBEntity(
            resourceId = eventEntity.resourceId,
            type = eventEntity.type,
            state = eventEntity.state
        ).apply { id = eventEntity.id }
    }
}
