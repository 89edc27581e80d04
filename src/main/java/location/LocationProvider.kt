/*
 * Turns fused location updates and location-settings checks into Rx streams built on two shared
 * subjects. observeLocation starts updates at most once per start/stop cycle, on a new background
 * HandlerThread, and every caller gets the same hot subject, so locations emitted before someone
 * subscribes are lost. stopLocation removes the callback and quits that thread, which lets a later
 * observeLocation start again. Settings checks push true, false or the device's enabled state into
 * the settings subject, and publishSettings can also feed it from outside.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.HandlerThread
import android.os.Process
import androidx.core.content.ContextCompat
import app.location.DeviceLocationService
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class LocationProvider(
    val appContext: Application,
    val locationService: DeviceLocationService
) : LocationService {

    /**
     * This is a hot stream, so values emitted while nobody is subscribed are dropped;
     * checkLocationSettings hands out only the first value that follows.
     */
    private val settingsSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val locationSubject: PublishSubject<Location> = PublishSubject.create()

    /**
     * Asks for high-accuracy updates every 10 s, but no more often than every 5 s; LocationRequest
     * intervals are in milliseconds.
     */
    private object DefaultRequestFactory : () -> LocationRequest {
        override operator fun invoke(): LocationRequest {
            return LocationRequest().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }
    }

    /**
     * Built on first use and then shared by update requests and settings checks, so both describe
     * the same request.
     */
    private val locationRequestLazy: Lazy<LocationRequest> = lazy {
        DefaultRequestFactory.invoke()
    }
    private val locationRequest: LocationRequest get() = locationRequestLazy.value

    /**
     * Non-null exactly between a start and the next stop; startLocationUpdates uses it as the
     * guard against starting twice.
     */
    private var callback: LocationCallback? = null
    private var locationThread: HandlerThread? = null
    /**
     * Guards callback and locationThread across startLocationUpdates, stopLocationUpdates and the
     * deferred registration that runs on the main thread.
     */
    private val lock = Any()

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private val disposables = CompositeDisposable()

    /**
     * Resolvable errors open the system dialog with request code 2 and emit nothing here. If that
     * dialog can't be sent, false is emitted. If settings can't be changed, the device's current
     * enabled state is emitted. Any other error also emits false.
     */
    private fun onSettingsFailure(activity: Activity, e: Exception) {
        if (e is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            try {
                // Show the dialog by calling startResolutionForResult().
                e.startResolutionForResult(
                    activity,
                    2
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                Timber.e(sendEx)
                settingsSubject.onNext(false)
            }

        } else if (e is ApiException && e.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            settingsSubject.onNext(locationService.isLocationEnabled())
        } else {
            Timber.e(e)
            settingsSubject.onNext(false)
        }
    }

    /**
     * Does nothing if updates are already running or fine location permission is missing; in that
     * case the location subject simply never emits. Otherwise each start creates a new
     * HandlerThread, named with the current time, whose looper receives the callbacks.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        synchronized(lock) {
            if (callback != null || !hasLocationPermission()) return
            val thread = HandlerThread(
                "Location thread " + System.currentTimeMillis(),
                Process.THREAD_PRIORITY_BACKGROUND
            )
            locationThread = thread
            thread.start()
            val locationCallback = LocationCallbackAdapter { locationSubject.onNext(it) }
            callback = locationCallback

            // The callback is registered from the main thread; updates arrive on the location thread.
            val single = Single.just(0).observeOn(AndroidSchedulers.mainThread())
            val disposable = single.subscribeBy(onSuccess = { _: Int ->
                synchronized(lock) {
                    // Registers only if no stop has cleared or replaced this callback meanwhile.
                    if (callback === locationCallback) {
                        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext)
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            thread.looper
                        )
                    }
                }
            })

            disposable.addTo(disposables)
        }
    }

    /**
     * Does nothing when updates aren't running. Clearing callback afterwards lets the next
     * observeLocation create a new thread and callback.
     */
    private fun stopLocationUpdates() {
        synchronized(lock) {
            val cb = callback ?: return
            locationThread?.quitSafely()
            LocationServices.getFusedLocationProviderClient(appContext)
                .removeLocationUpdates(cb)
            callback = null
        }
    }

    /**
     * Every call tries to start updates, but while updates are running it only returns the shared
     * subject.
     */
    override fun observeLocation(): Observable<Location> {
        startLocationUpdates()
        return locationSubject
    }

    override fun stopLocation() {
        stopLocationUpdates()
    }

    /**
     * Asks Play services whether device settings satisfy the shared request. The answer arrives
     * through the settings subject, and the returned stream completes after its first value,
     * whether that value comes from this check or from publishSettings.
     */
    override fun checkLocationSettings(activity: Activity): Observable<Boolean> {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val locationClient = LocationServices.getSettingsClient(activity)
        val task = locationClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            settingsSubject.onNext(true)
        }
        task.addOnFailureListener { e -> onSettingsFailure(activity, e) }
        return settingsSubject.take(1L)
    }

    /**
     * Feeds the same subject as the checks, so a pending checkLocationSettings stream completes
     * with this value.
     */
    override fun publishSettings(enabled: Boolean) {
        settingsSubject.onNext(enabled)
    }

    override fun getSettingsObservable(): Observable<Boolean> {
        return settingsSubject
    }
}
