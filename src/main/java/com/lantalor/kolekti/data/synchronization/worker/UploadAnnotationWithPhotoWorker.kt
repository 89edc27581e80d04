/*
 * Uploads one annotation photo event as a WorkManager job in the foreground, with a notification,
 * and maps the sync outcome to a work Result. The event id comes from input data under "resId".
 * The nested Factory supplies the upload task through a Provider, along with the notification
 * service.
 */
package com.lantalor.kolekti.data.synchronization.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Provider
import logging.Logger
import app.platform.NotificationProvider
import sync.SyncResult
import app.sync.annotation.PhotoUploadSync
import app.work.ChildWorkerFactory

class UploadAnnotationWithPhotoWorker(
    context: Context,
    params: WorkerParameters,
    private val syncTask: PhotoUploadSync,
    private val notificationService: NotificationProvider
) : Worker(context, params) {

    override fun doWork(): Result {
        // -1 is the fallback when "resId" is absent, so missing input fails before the task is
        // touched.
        val eventId = inputData.getLong("resId", -1L)
        if (eventId == -1L) {
            Logger.log("There is no event in database.")
            return Result.failure()
        }

        // The foreground request is made before the upload starts, and its returned future is not
        // awaited.
        setForegroundAsync(notificationService.buildNotification(applicationContext))

        // Skipped counts as success and Failed as failure, so WorkManager will not retry this
        // event.
        return when (syncTask.syncEvent(eventId)) {
            is SyncResult.Skipped -> Result.success()
            is SyncResult.Failed -> Result.failure()
        }
    }

    companion object {
        val NO_VALUE: Void? = null
    }


    class Factory(
        private val syncTask: Provider<PhotoUploadSync>,
        private val notificationService: NotificationProvider
    ) : ChildWorkerFactory {

        /**
         * Every worker gets the same notification service but a task fetched from the Provider on
         * this call.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            val task = syncTask.get()
            return UploadAnnotationWithPhotoWorker(appContext, params, task, notificationService)
        }
    }
}
