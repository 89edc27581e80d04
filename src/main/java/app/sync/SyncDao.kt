/*
 * Declares database access for sync events: inserts with or without the new row id, lookups, state
 * updates, and a query for unfinished events.
 */
package app.sync

import com.lantalor.kolekti.data.synchronization.SyncEventDBEntity
import com.lantalor.kolekti.data.synchronization.model.UpdateSyncStateDBModel
import io.reactivex.Completable

interface SyncDao {
    fun deleteAllAsync(): Completable

    /**
     * An event with an id already stored replaces that row.
     */
    fun insert(event: SyncEventDBEntity)

    fun insertAndGetId(event: SyncEventDBEntity): Long

    fun getAll(): List<SyncEventDBEntity>

    /**
     * Returns null when no event has that id.
     */
    fun getById(id: Long): SyncEventDBEntity?

    fun updateState(state: UpdateSyncStateDBModel)

    /**
     * Events neither in progress nor finished (done or cancelled).
     */
    fun getUnfinished(): List<SyncEventDBEntity>
}
