/*
 * Checks that logout undoes what a session builds up. It starts from a saved photo with queued
 * sync work and fetched statistics. Afterwards the sync work must be cancelled, and events,
 * annotations, the photo row, its file and the statistics must all be gone. Login state must be
 * back at the first step, and the user logged out.
 */
package app.logout

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync.SyncWiring
import com.lantalor.kolekti.offMain
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.LoginState

@RunWith(RobolectricTestRunner::class)
class LogoutServiceTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun logoutCancelsTheWorkAndClearsDataFilesAndStatistics() {
        // Set to ALL_DONE first, so the final NEED_LOGIN check shows that logout reset it.
        wiring.preferences.setLoginState(LoginState.ALL_DONE)
        val event = wiring.saveWeedPhoto(byteArrayOf(1))
        // The file path is read before logout, because the photo row is deleted afterwards.
        val path = offMain { wiring.photos.getPhoto(event.resourceId) }.path
        offMain { wiring.statistics.fetchAndStore().blockingAwait() }

        with(wiring) { LogoutService(annotations, standIns.auth, photos, preferences, synchronization, files, statistics) }
            .logout().blockingAwait()

        val work = WorkManager.getInstance(wiring.app).getWorkInfosByTag("synchronization").get()
        // isNotEmpty keeps all() from passing on an empty list, which would prove nothing about
        // cancellation.
        assertTrue(work.isNotEmpty() && work.all { it.state == WorkInfo.State.CANCELLED })
        assertTrue(offMain { wiring.events.getAll() }.isEmpty())
        assertTrue(offMain { wiring.annotations.getAnnotationsWithPhotos("en").blockingFirst() }.isEmpty())
        // The cast to Any? lets assertNull accept the DAO's result type.
        assertNull(offMain { wiring.db.photoDao().getById(event.resourceId) as Any? })
        assertFalse(File(path).exists())
        assertTrue(offMain { wiring.statistics.load().blockingFirst() }.isEmpty())
        assertFalse(wiring.preferences.isUserLoggedIn())
        assertEquals(LoginState.NEED_LOGIN, wiring.preferences.getLoginState())
    }
}
