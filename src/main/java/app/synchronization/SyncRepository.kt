/*
 * Declares sync event storage in domain terms. It creates an event with a type and starting state,
 * reads and updates events, and changes a state by id. It can also delete everything and restart
 * the unfinished events.
 */
package app.synchronization

import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import io.reactivex.Completable

interface SyncRepository {
    fun create(eventId: Long, syncEventType: SynchronizationTaskType, syncState: SyncState): SyncEventEntity

    fun update(eventEntity: SyncEventEntity)

    /**
     * Returns null when no event has that id.
     */
    fun getById(eventId: Long): SyncEventEntity?

    fun getAll(): List<SyncEventEntity>

    fun getNotInProgressNotFinishedEvents(): List<SyncEventEntity>

    fun updateState(eventId: Long, state: SyncState)

    fun deleteAllAsync(): Completable

    fun restartUnfinished()
}
