/*
 * Declares control of background sync: queueing single events or everything unfinished, starting,
 * cancelling and resetting synchronization, and cancelling all work.
 */
package app.sync

import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import io.reactivex.Completable

interface SynchronizationService {
    fun enqueueEvent(eventId: Long, syncEventType: SynchronizationTaskType)

    fun enqueueSynchronization(): Completable

    fun cancelSynchronization()

    fun resetSynchronization(): Completable

    fun cancelAllWork()

    fun cancelEvent(eventId: Long)

    fun enqueueAllUnfinished(): Completable
}
