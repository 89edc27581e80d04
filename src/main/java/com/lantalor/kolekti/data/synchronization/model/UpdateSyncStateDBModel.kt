/*
 * Pairs a sync event id with a sync state that can be reassigned.
 */
package com.lantalor.kolekti.data.synchronization.model

import com.lantalor.kolekti.domain.synchronization.SyncState

data class UpdateSyncStateDBModel(
    val id: Long,
    var state: SyncState,
)
