// Stand-in for Google Play services location (com.google.android.gms:play-services-location),
// backed by the platform LocationManager: updates come from the GPS provider, and the settings
// check passes when location is on and fails with a resolvable error (opening the location
// settings) when it is off. Only the members the app calls.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(activity: Activity) = SettingsClient(activity)
}

class LocationRequest {
    var interval: Long = 3600000
    var fastestInterval: Long = 600000
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}

open class LocationCallback {
    open fun onLocationResult(result: LocationResult?) {}
}

class LocationResult(val locations: List<Location>)

class FusedLocationProviderClient(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val listener = listeners.getOrPut(callback) {
            LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        }
        // Play services fuses providers by the request's priority and interval; this always asks
        // the GPS provider, ignores priority and interval, and uses fastestInterval as the minimum
        // time.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.fastestInterval, 0f, listener, looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
    }

    private companion object {
        // Shared by all clients, as every client talks to the same service.
        val listeners = HashMap<LocationCallback, LocationListener>()
    }
}

class LocationSettingsRequest private constructor() {
    class Builder {
        /**
         * The request is ignored, and checkLocationSettings only asks whether location is on,
         * unlike Play services, which checks against the requests.
         */
        fun addLocationRequest(request: LocationRequest) = this

        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResponse

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 6
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}

class SettingsClient(private val activity: Activity) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            Task(LocationSettingsResponse(), null)
        } else {
            Task(null, ResolvableApiException(
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ))
        }
    }
}
