package app.pellalix

import androidx.work.Configuration
import app.network.StandIns
import app.sync.SyncEventRepositoryImpl
import app.sync.SyncManager
import app.sync.WorkManagerSyncScheduler
import app.weldevo.WeldeVoRepositoryImpl
import app.work.initWorkManager
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.AppPreferences
import weldevo.WeldeVoSearch

@RunWith(RobolectricTestRunner::class)
class WeldeVoSyncUseCaseTest {
    private val standIns = StandIns()
    private val app = RuntimeEnvironment.getApplication()
    private val db = buildDatabase(app)

    @After
    fun stop() {
        db.close()
        standIns.stop()
    }

    @Test
    fun startUpSyncStoresTheEppoCodesForSearch() {
        initWorkManager(app, Configuration.Builder().build())
        val preferences = AppPreferences(app).apply { setUserLoggedIn(true) }
        val repository = WeldeVoRepositoryImpl(standIns.service, db.weldeVoDao())
        val synchronization = SyncManager(SyncEventRepositoryImpl(db.syncDao()), WorkManagerSyncScheduler(preferences))

        WeldeVoSyncUseCase(repository, synchronization, preferences).syncEppoCodes().blockingAwait()

        val found = WeldeVoSearch(repository).searchAsync("Fat h", WeldeVoType.WEED).blockingGet()
        assertEquals(listOf("CHEAL"), found.map { it.weldeVo })
    }
}
