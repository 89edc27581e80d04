/*
 * Checks that StatisticsService reports being offline as a value, not a failure. With no active
 * network, blockingGet returns an OfflineException rather than throwing.
 */
package app.statistics3

import android.content.Context
import android.net.ConnectivityManager
import app.activity.ConnectionDetectionServiceImpl
import app.core.ConnectionDetectionService
import app.network.StandIns
import app.statistics.StatisticsRepositoryImpl
import com.lantalor.kolekti.buildDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class StatisticsServiceTest {
    private val standIns = StandIns()
    private val app = RuntimeEnvironment.getApplication()
    private val db = buildDatabase(app)
    /**
     * A real repository over the service and database; only connectivity is set by the test.
     */
    private val service = StatisticsService(StatisticsRepositoryImpl(
        standIns.service, db.statisticsDao(), ConnectionDetectionServiceImpl(app, AppPreferences(app))
    ))

    @After
    fun stop() {
        db.close()
        standIns.stop()
    }

    @Test
    fun offlineRefreshGivesTheOfflineError() {
        // Removing the active network makes ConnectionDetectionServiceImpl see the device as
        // offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertTrue(service.refreshStatisticsCache().blockingGet() is ConnectionDetectionService.OfflineException)
    }
}
