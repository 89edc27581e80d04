/*
 * Adapts the sync DAO to the sync repository interface by turning DB rows into domain sync events
 * and back. create inserts a new row and copies the generated key into it. State changes go
 * through a small model keyed by event id, not a rewrite of the whole row.
 */
package app.sync

import app.synchronization.SyncRepository
import com.lantalor.kolekti.data.synchronization.SyncEventDBEntity
import com.lantalor.kolekti.data.synchronization.model.UpdateSyncStateDBModel
import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import com.lantalor.kolekti.domain.synchronization.SyncState
import io.reactivex.Completable

class SyncEventRepositoryImpl(private val syncDao: SyncDao) : SyncRepository {

    override fun deleteAllAsync(): Completable = syncDao.deleteAllAsync()

    /**
     * Events left IN_PROGRESS by a worker that no longer runs are set back to NOT_STARTED.
     */
    override fun restartUnfinished() {
        // Reads every stored event, filters in memory and issues one state update per matching
        // event.
        syncDao.getAll().filter { it.state == SyncState.IN_PROGRESS }
            .forEach { updateState(it.id!!, SyncState.NOT_STARTED) }
    }

    override fun update(eventEntity: SyncEventEntity) {
        // Writes the full domain event, converted to a row, through the DAO insert.
        syncDao.insert(SyncEventDBEntity.fromEntity(eventEntity))
    }

    override fun getAll(): List<SyncEventEntity> =
        syncDao.getAll().map { it.toSyncEventEntity() }

    override fun updateState(eventId: Long, state: SyncState) {
        syncDao.updateState(UpdateSyncStateDBModel(eventId, state))
    }

    override fun getById(eventId: Long) = syncDao.getById(eventId)?.toSyncEventEntity()

    override fun create(
        eventId: Long,
        syncEventType: SynchronizationTaskType,
        syncState: SyncState
    ): SyncEventEntity {
        val newEntity = SyncEventDBEntity(eventId, syncEventType, syncState)
        // The key is set on the row before conversion, so the returned domain event carries its
        // stored id.
        newEntity.id = syncDao.insertAndGetId(newEntity)
        return newEntity.toSyncEventEntity()
    }

    override fun getNotInProgressNotFinishedEvents(): List<SyncEventEntity> =
        syncDao.getUnfinished().map { it.toSyncEventEntity() }
}
