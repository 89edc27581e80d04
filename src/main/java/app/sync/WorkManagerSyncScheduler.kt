/*
 * Schedules sync work on WorkManager. Each upload event becomes a one-time worker that takes the
 * event id as input. The worker needs an unmetered or any connected network, depending on the
 * Wi-Fi-only preference. Each worker is tagged "synchronization" and is enqueued under a name
 * built from the event id, so enqueuing the same event again replaces its earlier work. The tag
 * lets areEventWorkersRunning inspect every upload worker at once, and the name lets cancelUpload
 * target one of them.
 */
package app.sync

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import preferences.UserPreferencesRepository
import app.synchronization.BackgroundWorkRepository
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorker
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorker
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class WorkManagerSyncScheduler(private val userPreferencesRepository: UserPreferencesRepository) :
    BackgroundWorkRepository {

    override fun enqueue(syncEventType: SynchronizationTaskType, eventId: Long) {
        // Any task type other than UPLOAD_PHOTO_WITH_ANNOTATION throws
        // UnsupportedOperationException to the caller.
        when (syncEventType) {
            SynchronizationTaskType.UPLOAD_PHOTO_WITH_ANNOTATION -> enqueueUpload(eventId = eventId)
            else -> throw UnsupportedOperationException()
        }
    }

    private fun enqueueUpload(eventId: Long) {
        val inputData = Data.Builder().putLong("resId", eventId).build()
        val networkConstraint = Constraints.Builder()
            .setRequiredNetworkType(networkType).build()
        val work = OneTimeWorkRequest.Builder(UploadAnnotationWithPhotoWorker::class.java)
            .setInputData(inputData)
            .setConstraints(networkConstraint)
            .addTag("synchronization")
            .build()
        val workName = uniqueWorkName(eventId)
        WorkManager.getInstance().enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, work)
    }

    /**
     * Read at each enqueue, so a preference change affects only work enqueued afterwards.
     */
    private val networkType: NetworkType
        get() = if (userPreferencesRepository.isWiFiOnly()) NetworkType.UNMETERED else NetworkType.CONNECTED

    override fun areEventWorkersRunning(): Single<Boolean> {
        return getSyncWorkInfos().map { areRunningStatuses(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun cancelUpload(eventId: Long) {
        WorkManager.getInstance().cancelUniqueWork(uniqueWorkName(eventId))
    }

    private fun getSyncWorkInfos(): Single<List<WorkInfo>> {
        // The future's get() blocks until the list arrives, which is why areEventWorkersRunning
        // subscribes on the IO scheduler.
        return Single.fromCallable { WorkManager.getInstance().getWorkInfosByTag("synchronization").get() }
    }

    private fun areRunningStatuses(statuses: List<WorkInfo>): Boolean {
        // A single RUNNING item gives true; enqueued, blocked or finished items do not count, and
        // an empty list gives false.
        val runningWorkers = statuses.firstOrNull { it.state == WorkInfo.State.RUNNING }
        return runningWorkers != null
    }

    override fun cancelAll() {
        // Cancels all WorkManager work, not only the tagged sync workers, including any pending
        // cleanup.
        WorkManager.getInstance().cancelAllWork()
    }

    override fun enqueueCleanup() {
        val work = OneTimeWorkRequest.Builder(CleanupAnnotationsWorker::class.java).build()
        // With REPLACE under a fixed name, at most one cleanup request is pending.
        WorkManager.getInstance().enqueueUniqueWork("annotations_cleanup", ExistingWorkPolicy.REPLACE, work)
    }

    companion object {
        private fun uniqueWorkName(eventId: Long) = "upload_worker_${eventId}"
    }
}
