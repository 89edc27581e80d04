/*
 * Declares the background work queue: enqueue work per event, check whether event workers are
 * running, cancel one or all, and schedule cleanup.
 */
package app.synchronization

import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import io.reactivex.Single

interface BackgroundWorkRepository {
    fun enqueue(syncEventType: SynchronizationTaskType, eventId: Long)

    fun areEventWorkersRunning(): Single<Boolean>

    fun cancelUpload(eventId: Long)

    fun cancelAll()

    fun enqueueCleanup()
}
