package com.lantalor.kolekti.ui.main.settings

import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.activity.BaseActivityAction
import app.activity.CurrentActivityTracker
import app.auth3.AuthTokenProvider
import app.feedback.ActivityToastPresenter
import app.feedback.AlertDialogService
import app.logout.LogoutService
import app.sync.SyncWiring
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import com.lantalor.kolekti.idleUntil
import com.lantalor.kolekti.offMain
import navigation.ActivityLogoutRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun wifiOnlySwitchStoresThePreferenceAndRequeuesUnfinishedUploads() {
        val tracker = CurrentActivityTracker(wiring.app)
        val viewModel = with(wiring) {
            SettingsViewModel(
                LogoutService(annotations, standIns.auth, photos, preferences, synchronization, files, statistics),
                ActivityLogoutRouter(tracker), BaseActivityAction(tracker), ActivityToastPresenter(tracker),
                AlertDialogService(tracker, app), preferences, synchronization, AuthTokenProvider(standIns.auth), app
            )
        }
        val event = offMain { wiring.events.create(7, SynchronizationTaskType.UPLOAD_PHOTO_WITH_ANNOTATION, SyncState.NOT_STARTED) }

        viewModel.isWiFiOnly.set(true)
        idleUntil { viewModel.WiFiSettingEnabled.get() }

        assertTrue(wiring.preferences.isWiFiOnly())
        val work = WorkManager.getInstance(wiring.app).getWorkInfosForUniqueWork("upload_worker_${event.id}").get().last()
        val spec = offMain { WorkManagerImpl.getInstance(wiring.app).workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }
        assertEquals(NetworkType.UNMETERED, spec.constraints.requiredNetworkType)
    }
}
