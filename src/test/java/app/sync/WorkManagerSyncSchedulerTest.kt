/*
 * Checks that when the Wi-Fi-only preference is on, saving a weed photo enqueues its upload with a
 * constraint that requires an unmetered network. The constraint is read from the work spec in
 * WorkManager's own database.
 */
package app.sync

import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.lantalor.kolekti.offMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkManagerSyncSchedulerTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun wifiOnlyUploadWaitsForAnUnmeteredNetwork() {
        wiring.preferences.setWiFiOnly(true)
        val event = wiring.saveWeedPhoto(byteArrayOf(1))

        // The unique work name is the fixed prefix followed by the event's id. last() takes the
        // most recent entry enqueued under that name.
        val work = WorkManager.getInstance(wiring.app).getWorkInfosForUniqueWork("upload_worker_${event.id}").get().last()
        // The work spec DAO is a Room query, so the read runs through offMain rather than on the
        // test's main thread.
        val spec = offMain { WorkManagerImpl.getInstance(wiring.app).workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }
        assertEquals(NetworkType.UNMETERED, spec.constraints.requiredNetworkType)
    }
}
