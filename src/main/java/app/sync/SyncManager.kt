/*
 * Ties stored sync events to scheduled background work. A new event is stored as NOT_STARTED, then
 * its worker is enqueued and the event is saved again as QUEUED. enqueueSynchronization and
 * enqueueAllUnfinished repeat that queuing for each event the repository lists as unfinished. Of
 * the cancel and reset calls, only reset and cancelEvent touch the stored events.
 */
package app.sync

import app.synchronization.BackgroundWorkRepository
import app.synchronization.SyncRepository
import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import com.lantalor.kolekti.domain.synchronization.SyncState
import io.reactivex.Completable
import io.reactivex.rxkotlin.toCompletable

open class SyncManager(
    private val syncRepository: SyncRepository,
    private val backgroundWorkRepository: BackgroundWorkRepository,
) : SynchronizationService {

    /**
     * Both this method and enqueueWorkers lock the same instance, so their create and enqueue
     * steps never interleave.
     */
    @Synchronized
    override fun enqueueEvent(eventId: Long, syncEventType: SynchronizationTaskType) {
        val syncEvent = syncRepository.create(eventId, syncEventType, SyncState.NOT_STARTED)
        addUniqueWorker(syncEvent)
    }

    private fun addUniqueWorker(it: SyncEventEntity) {
        // Work is enqueued before the state becomes QUEUED, so if enqueue throws, the stored event
        // stays NOT_STARTED.
        backgroundWorkRepository.enqueue(it.type, it.id)
        it.state = SyncState.QUEUED
        syncRepository.update(it)
    }

    /**
     * restartUnfinished runs only when no tagged worker is RUNNING, before the unfinished events
     * are enqueued.
     */
    override fun enqueueSynchronization(): Completable = backgroundWorkRepository.areEventWorkersRunning()
        .map { workersAreRunning ->
            if (!workersAreRunning) {
                syncRepository.restartUnfinished()
            }
        }
        .ignoreElement()
        .concatWith({ enqueueWorkers() }.toCompletable())

    /**
     * Only the work is cancelled; the stored events stay for enqueueSynchronization.
     */
    override fun cancelSynchronization() {
        backgroundWorkRepository.cancelAll()
    }

    override fun resetSynchronization(): Completable {
        backgroundWorkRepository.cancelAll()
        // Work is cancelled at call time, but stored events are deleted only when the returned
        // Completable is subscribed.
        return syncRepository.deleteAllAsync()
    }

    override fun cancelAllWork() {
        // Only enqueues the cleanup work; nothing is cancelled here.
        backgroundWorkRepository.enqueueCleanup()
    }

    override fun cancelEvent(eventId: Long) {
        backgroundWorkRepository.cancelUpload(eventId)
        syncRepository.updateState(eventId, SyncState.CANCELLED)
    }

    override fun enqueueAllUnfinished(): Completable = Completable
        .fromAction {
            // Existing workers get replaced by the newly enqueued ones
            syncRepository.getNotInProgressNotFinishedEvents().forEach(::addUniqueWorker)
        }

    @Synchronized
    private fun enqueueWorkers() = syncRepository.getNotInProgressNotFinishedEvents().forEach(::addUniqueWorker)
}
