/*
 * Lets WorkManager build workers through injected per-worker factories. The named worker class is
 * looked up against the map keys, and the matching provider's factory creates the worker.
 */
package app.work

import androidx.work.WorkerFactory
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider
import logging.Logger

class MapWorkerFactory(private val workerFactories: Map<Class<out ListenableWorker?>, Provider<ChildWorkerFactory>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        try {
            // Picks the first entry whose key is the named class or a subclass of it. With an
            // empty map, no class is loaded and nothing matches.
            val foundEntry = workerFactories.entries.find { entry ->
                Class.forName(workerClassName).isAssignableFrom(entry.key)
            }

            if (foundEntry != null) {
                return foundEntry.value.get().createWorker(appContext, workerParameters)
            } else {
                Logger.error("No child worker factory implemented for worker $workerClassName")
                return null
            }
        } catch (e: ClassNotFoundException) {
            Logger.error("No class found for className: $workerClassName")
            // Returning null, here and in the branch above, lets WorkManager fall back to its
            // default worker creation.
            return null
        }
    }
}
