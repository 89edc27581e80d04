package location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.location.DeviceLocationService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {

    @Test
    fun deliversTheLocationSetOnLocationManager() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service: LocationService = LocationProvider(app, DeviceLocationService(app))

        val locations = service.observeLocation().test()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.37; longitude = 8.54 })

        locations.awaitCount(1).assertValue { it.latitude == 47.37 && it.longitude == 8.54 }
        service.stopLocation()
    }
}
