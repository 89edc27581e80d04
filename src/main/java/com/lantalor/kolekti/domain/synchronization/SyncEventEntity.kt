/*
 * Ties an event id and resource id to a task type; only the state can change.
 */
package com.lantalor.kolekti.domain.synchronization

data class SyncEventEntity(
    val id: Long,
    val resourceId: Long,
    val type: SynchronizationTaskType,
    var state: SyncState
)
