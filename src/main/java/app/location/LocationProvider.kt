/*
 * Wraps the application's location system service and reports whether device location is switched
 * on, counting it on when at least one of two providers is enabled.
 */
package app.location

import android.app.Application
import android.content.Context
import android.location.LocationManager

class DeviceLocationService(private val application: Application) {
    fun getLocationManager(): LocationManager {
        return application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = getLocationManager()
        // Either provider is enough, so location counts as off only when both GPS and network are
        // disabled.
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled =  locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }
}
