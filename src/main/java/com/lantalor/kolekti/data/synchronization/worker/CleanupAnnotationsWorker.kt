/*
 * Runs annotation cleanup as a WorkManager job and turns its SyncResult into a work Result. The
 * nested Factory builds each worker with a task taken from the Provider at creation time.
 */
package com.lantalor.kolekti.data.synchronization.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Provider
import sync.SyncResult
import app.sync.annotation.AnnotationCleanupSync
import app.work.ChildWorkerFactory

class CleanupAnnotationsWorker(
    context: Context,
    params: WorkerParameters,
    private val syncTask: AnnotationCleanupSync,
) : Worker(context, params) {


    /**
     * Skipped maps to success and Failed to failure, so this worker never asks for a retry.
     */
    override fun doWork() = when (syncTask.cleanupAnnotations()) {
        is SyncResult.Skipped -> Result.success()
        is SyncResult.Failed -> Result.failure()
    }


    class Factory(
        private val syncTask: Provider<AnnotationCleanupSync>
    ) : ChildWorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            val task = syncTask.get()
            return CleanupAnnotationsWorker(appContext, params, task)
        }
    }
}
