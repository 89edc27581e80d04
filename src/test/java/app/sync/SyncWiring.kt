/*
 * Test harness for the save and sync paths. It builds the classes on the servers from StandIns and
 * a test database, marks the network validated, and starts WorkManager with factories that create
 * workers from the instances here. saveWeedPhoto runs a save, awaitWork drives WorkManager until
 * unique work ends, and stop must run after each test.
 */
package app.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import annotation.data.AnnotationRepositoryImpl
import annotation.data.AnnotationRequestMapper
import app.activity.ConnectionDetectionServiceImpl
import app.annotation2.AnnotationShapeLabelProvider
import app.annotation2.AnnotationTypeLabelProvider
import app.annotation2.CameraViewLabelProvider
import app.annotation2.CategoryLabels
import app.annotation2.PlantPartLabelProvider
import app.feedback.SyncNotificationFactory
import app.network.StandIns
import app.photo.PhotoSaveUseCase
import app.statistics.StatisticsRepositoryImpl
import app.sync.annotation.AnnotationCleanupSync
import app.sync.annotation.PhotoUploadSync
import app.work.ChildWorkerFactory
import app.work.MapWorkerFactory
import app.work.initWorkManager
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorker
import com.lantalor.kolekti.data.synchronization.worker.CleanupAnnotationsWorkerFactory_Factory
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorker
import com.lantalor.kolekti.data.synchronization.worker.UploadAnnotationWithPhotoWorkerFactory_Factory
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.offMain
import java.util.concurrent.Executors
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import photo.repository.PhotoRepositoryImpl
import storage.AppPreferences
import storage.FileStorage

/**
 * The saving and sync classes joined as AppModule does, on the stand-ins, for a signed-in user
 * with a country; WorkManager initialised as KolektiApplication does, with MapWorkerFactory.
 */
class SyncWiring {
    val app = RuntimeEnvironment.getApplication()
    val standIns = StandIns()
    val db = buildDatabase(app)
    /**
     * Signed in with Germany set, so saved annotations get DE as their country.
     */
    val preferences = AppPreferences(app).apply { setUserLoggedIn(true); setCountry(CountryEntity("Germany", "DE")) }
    val files = FileStorage(app)
    val photos = PhotoRepositoryImpl(db.photoDao())
    private val mapper = AnnotationRequestMapper(
        AnnotationTypeLabelProvider(app), AnnotationShapeLabelProvider(app),
        CategoryLabels(app), CameraViewLabelProvider(app), PlantPartLabelProvider(app)
    )
    val annotations = AnnotationRepositoryImpl(db.annotationDao(), mapper)
    val events = SyncEventRepositoryImpl(db.syncDao())
    val synchronization = SyncManager(events, WorkManagerSyncScheduler(preferences))
    val statistics = StatisticsRepositoryImpl(standIns.service, db.statisticsDao(), ConnectionDetectionServiceImpl(app, preferences))
    private val saving = PhotoSaveUseCase(annotations, photos, preferences, synchronization, files, ConnectionDetectionServiceImpl(app, preferences))

    init {
        // The device is online: WorkManager runs network-bound work on a validated network only.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A NetworkCapabilities with VALIDATED added is attached to the current active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The upload step gets the same repositories, service and files the test inspects, so its
        // effects show through them.
        val upload = PhotoUploadSync(events, mapper, annotations, photos, standIns.service, files, preferences, null, "image/jpg")
        val cleanup = AnnotationCleanupSync(annotations, photos, files, synchronization)
        // Each worker class maps to a provider of its child factory. The generated factories
        // receive lambdas returning the instances above, so the workers share this wiring's state.
        // A single-thread executor runs the work one piece at a time.
        initWorkManager(app, Configuration.Builder().setWorkerFactory(MapWorkerFactory(mapOf(
            UploadAnnotationWithPhotoWorker::class.java to Provider<ChildWorkerFactory> {
                UploadAnnotationWithPhotoWorkerFactory_Factory.create({ upload }, { SyncNotificationFactory() }).get()
            },
            CleanupAnnotationsWorker::class.java to Provider<ChildWorkerFactory> {
                CleanupAnnotationsWorkerFactory_Factory.create { cleanup }.get()
            },
        ))).setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    /** Saves a photo file with one weed, as the annotation screen does; returns the photo's sync event. */
    fun saveWeedPhoto(bytes: ByteArray) = files.createTempImageFile().let { file ->
        file.writeBytes(bytes)
        // One weed at the fixed relative position (0.25, 0.5), with no country set.
        val weed = AnnotationWeedObjectEntity().apply {
            algorithmType = AnalysisType.WEED_IDENTIFICATION; weldeVo = WeldeVoEntity("AMARE", null, null, null)
            category = "WEED_DICOT"; growthStage = "SEEDLING"; position = PositionEntity(0.25f, 0.5f)
        }
        // A null id leaves the id for the save to assign.
        val photo = PhotoEntity(null, path = file.path, timestamp = 1_700_000_000_000, gpsLatitude = 52.52, gpsLongitude = 13.4)
        // blockingAwait waits for the save to finish, so the events read below include it.
        saving.savePhoto2(photo, listOf(weed), null).blockingAwait()
        // The photo's event is taken as the last row getAll returns.
        offMain { events.getAll() }.last()
    }

    /**
     * !! makes a missing id fail the test at once.
     */
    fun event(id: Long) = offMain { events.getById(id)!! }

    /** Lets WorkManager run (its main-thread steps too) until the unique work has finished; its last state. */
    fun awaitWork(name: String): WorkInfo.State {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds plus idling, before giving
        // up.
        repeat(1000) {
            // Idling the main looper runs WorkManager's main-thread steps, which would otherwise
            // stay queued under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().last()
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the caller checks which
            // state it got.
            if (work.state.isFinished) return work.state
            Thread.sleep(10)
        }
        // The error lists every WorkInfo for the name, to show where the work stopped.
        throw AssertionError("$name has not finished: " + WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get())
    }

    fun stop() {
        // Opened first: Room 2.3 deadlocks closing a database that a background query is still opening.
        db.openHelper.writableDatabase
        // Closed after the database has been opened above; then the servers are signed out of and
        // stopped.
        db.close()
        standIns.stop()
    }
}
