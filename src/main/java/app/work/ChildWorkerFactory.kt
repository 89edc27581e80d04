/*
 * Each implementation builds one worker type from the application context and WorkManager's
 * parameters.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates one kind of worker for MapWorkerFactory.
 */
interface ChildWorkerFactory {
    fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
}
