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
     * Every stored event is deleted here. No event state is changed in place.
     */
    override fun restartUnfinished() {
        syncDao.deleteAll()
    }

    override fun update(eventEntity: SyncEventEntity) {
        syncDao.insert(SyncEventDBEntity.fromEntity(eventEntity))
    }

    override fun getAll(): List<SyncEventEntity> =
        syncDao.getAll().map { it.toSyncEventEntity() }

    override fun updateState(eventId: Long, state: SyncState) {
        syncDao.updateState(UpdateSyncStateDBModel(eventId, state))
    }

    /**
     * Returns null when no event has this id.
     */
    override fun getById(eventId: Long) = syncDao.getById(eventId)?.toSyncEventEntity()

    override fun create(
        eventId: Long,
        syncEventType: SynchronizationTaskType,
        syncState: SyncState
    ): SyncEventEntity {
        // The row id from the insert is copied back. SyncManager schedules work under it.id, so
        // the work name then matches the stored row.
        val newEntity = SyncEventDBEntity(eventId, syncEventType, syncState)
        newEntity.id = syncDao.insertAndGetId(newEntity)
        return newEntity.toSyncEventEntity()
    }

    override fun getNotInProgressNotFinishedEvents(): List<SyncEventEntity> =
        syncDao.getUnfinished().map { it.toSyncEventEntity() }
}
