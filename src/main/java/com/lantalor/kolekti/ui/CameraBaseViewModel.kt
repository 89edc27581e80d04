/*
 * Runs a chain of permission and settings checks before the camera may start, and tags each
 * captured photo with the latest GPS fix. onStartScouting asks for the location permission. On a
 * grant, one location-settings value is read, location tracking starts, and the camera permission
 * follows. On API levels below 29 the storage permission comes next, and the chain ends in
 * onAllPhotoPermissionGranted. Each denial either shows a rationale dialog whose OK retries the
 * step or publishes a snackbar message. Separately, setupPhotoStream must run before photo paths
 * are turned into PhotoEntity objects and handed to onNewPhoto on the main thread.
 */
package com.lantalor.kolekti.ui

import app.activity.CurrentActivityProvider
import android.content.DialogInterface
import android.location.Location
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.permission.model.PermissionRequestEntity
import com.lantalor.kolekti.domain.permission.model.PermissionType
import com.lantalor.kolekti.domain.photo.PhotoEntity
import app.feedback.SnackbarMessage
import app.feedback.SnackbarMessageSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.livedata.letOrElse
import location.LocationService
import app.navigation.NavigationChannel
import permission.PermissionProvider
import timber.log.Timber

abstract class CameraBaseViewModel(
    protected val dialogService: DialogService,
    private val permissionService: PermissionProvider,
    private val locationService: LocationService,
    private val currentActivityProvider: CurrentActivityProvider
) : ViewModel(), SnackbarMessageSource {

    /** True on API 29 and above, where no storage permission is requested */
    private val sdk29AndUp = Build.VERSION.SDK_INT > Build.VERSION_CODES.P

    /**
     * A PublishSubject only delivers to current subscribers, so any message published while
     * nothing observes is dropped.
     */
    private val snackbarMessageEventSubject: PublishSubject<SnackbarMessage> = PublishSubject.create()
    /**
     * Events carry no data; one is emitted on each gpsSettings run, after the settings
     * subscription is in place.
     */
    private val locationSettingsEventSubject = PublishSubject.create<LocationSettingsEvent>()
    override fun getSnackbarMessageEventObservable(): Observable<SnackbarMessage> = snackbarMessageEventSubject

    val locationSettingsEventObservable: Observable<LocationSettingsEvent>
        get() = locationSettingsEventSubject

    // Disposables
    private var locationPermissionDisposable: Disposable? = null
    /**
     * The permission and settings disposables are not added to compositeDisposable, so onCleared
     * disposes each of them one by one.
     */
    private var cameraPermissionDisposable: Disposable? = null
    /**
     * This is replaced each time location is found enabled, and it is also added to
     * compositeDisposable.
     */
    private var locationTrackingDisposable: Disposable? = null
    private var locationSettingsDisposable: Disposable? = null
    private var storagePermissionDisposable: Disposable? = null

    /**
     * This is disposed before each rebuild of the photo stream, so a repeated setup does not run
     * two pipelines at once.
     */
    private var photoStreamDisposable: Disposable? = null
    // View model has no lifecycle, so we gather all disposables here to dispose them at onCleared()
    private val compositeDisposable = CompositeDisposable()

    /**
     * This stays null until setupPhotoStream runs; until then, both the end of the permission
     * chain and the photo stream only log a warning.
     */
    protected var photoService: NavigationChannel? = null

    /**
     * This is written by the tracking subscription and stays null until the location permission
     * and settings both succeed. Photos taken while it is null get no GPS fields. Nothing resets
     * it when location is later found off.
     */
    private var currentLocation: Location? = null

    /** Return the altitude of the current location, unless its zero: consider this as no altitude available */
    private val altitude: Double?
        get() = if (currentLocation?.altitude == 0.0) null else currentLocation?.altitude

    /**
     * By default this signals photoService (the camera starts) once every required permission is granted. If
     * photoService has not been set yet, it only logs a warning.
     */
    protected open fun onAllPhotoPermissionGranted() {
        photoService.letOrElse({
            it.signal()
        }, {
            Timber.w("Null photoService")
        })
    }

    /** Starts the camera flow: requests the location permission, then the camera permission */
    fun onStartScouting() {
        // Passing true means the camera permission is requested once the location settings check
        // succeeds.
        requestAndObserveLocationPermission(true)
    }

    /**
     * Call this before photos are expected: it replaces photoService and rebuilds the path stream
     * for the given lifecycle owner.
     */
    open fun setupPhotoStream(photoService: NavigationChannel, lifecycleOwner: LifecycleOwner) {
        this.photoService = photoService
        observePhotoStream(lifecycleOwner)
    }

    private fun gpsSettings(askForCamera: Boolean) {
        // Dropping an earlier pending check makes sure that only one settings result can act.
        locationSettingsDisposable?.dispose()

        // take(1) means only the first settings value acts; later changes are ignored until
        // gpsSettings runs again.
        locationSettingsDisposable = locationService.getSettingsObservable()
            .take(1)
            .subscribe {
                if (it) {
                    onLocationEnabled()

                    if (askForCamera) {
                        requestAndObserveCameraPermission()
                    }
                } else {
                    // When location is off, a warning with a plain OK button is shown and location
                    // is stopped. The camera is not requested, so the chain halts until it is
                    // restarted.
                    dialogService.showMessage(
                        R.string.gps_off_warning, null,
                        DialogService.ButtonSettingsEntity(R.string.ok)
                    )

                    locationService.stopLocation()
                }
            }

        locationSettingsEventSubject.onNext(LocationSettingsEvent())
    }

    /**
     * The askForCamera flag is kept, so a retry continues to the camera only if the first request
     * would have.
     */
    private fun onLocationRationaleClick(askForCamera: Boolean) {
        requestAndObserveLocationPermission(askForCamera)
    }

    /**
     * OK on the camera rationale restarts the whole chain from the location permission, not just
     * the camera request.
     */
    private fun onCameraRationaleClick() {
        onStartScouting()
    }

    private fun onStorageRationaleClick() {
        requestAndObserveWriteStoragePermission()
    }

    private fun observePhotoStream(lifecycleOwner: LifecycleOwner) {
        photoStreamDisposable?.dispose()

        photoService.letOrElse({
            // This clears every observer the owner has on the paths LiveData before the publisher
            // adds its own.
            it.getPaths().removeObservers(lifecycleOwner)

            val photoStream = Flowable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(
                    lifecycleOwner,
                    it.getPaths()
                )
            )

            // Example: for a fix with latitude 48.1, longitude 11.5, altitude 0.0, accuracy 0 and
            // vertical accuracy 3.0 on API 26 or later, the entity gets 48.1, 11.5, null altitude,
            // null horizontal radius and 3.0 vertical precision.
            val photoEntityStream = photoStream.map { photoPath ->
                val photoEntity = PhotoDBEntity(photoPath)

                Timber.d("GPS Location: $currentLocation")

                // The location is read when each path is mapped, so a photo gets whichever fix is
                // latest at that moment.
                currentLocation?.let { location ->
                    photoEntity.gpsLatitude = location.latitude
                    photoEntity.gpsLongitude = location.longitude
                    photoEntity.gpsAltitude = altitude
                    photoEntity.horizontalPrecisionRadius = getHorizontalAccuracy(location)
                    photoEntity.verticalPrecision = getVerticalAccuracy(location)
                }

                photoEntity.convertToModel()
            }
            // With LATEST, activity values that arrive faster than zip requests them are dropped
            // except the newest.
            val activityStream = currentActivityProvider.observeActivities().toFlowable(
                BackpressureStrategy.LATEST)
            // zip pairs the nth photo with the nth activity value and only the photo is used, so a
            // photo is delivered only once an activity value is available to pair with it.
            val disposable = photoEntityStream.zipWith(activityStream)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { photoAndCurrentActivity -> onNewPhoto(photoAndCurrentActivity.first) },
                    { error -> Timber.e(error) }
                )

            // addTo returns the same disposable, so it can be disposed alone on rebuild and is
            // still disposed in bulk in onCleared.
            photoStreamDisposable = disposable.addTo(this.compositeDisposable)
        }, {
            Timber.w("Null photoService")
        })
    }

    private fun onLocationEnabled() {
        // This stops an earlier tracking subscription, so two subscriptions never write
        // currentLocation together.
        locationTrackingDisposable?.dispose()

        locationTrackingDisposable =
            locationService.observeLocation().subscribe {
                currentLocation = it
            }.addTo(compositeDisposable)
    }

    private fun requestAndObserveWriteStoragePermission() {
        storagePermissionDisposable =
            permissionService.requestPermission(PermissionRequestEntity(PermissionType.STORAGE)).subscribe(
                {
                    // Disposing in the first result ends this request, so any later emission from
                    // it is ignored.
                    storagePermissionDisposable?.dispose()

                    // A grant ends the chain. A denial with a rationale opens a retry dialog, and
                    // a denial without one publishes a snackbar.
                    if (it.granted) {
                        onAllPhotoPermissionGranted()
                    } else {
                        if (it.showRationale) {
                            showStorageRationale()
                        } else {
                            showStoragePermissionNotGrantedMessage()
                        }
                    }
                },
                { Timber.e(it) }
            )
    }

    /**
     * With the default false, only location is set up and no camera request follows.
     */
    protected fun requestAndObserveLocationPermission(askForCamera: Boolean = false) {
        locationPermissionDisposable?.dispose()
        // A pending settings check is also cancelled, so a check from an earlier request cannot go
        // on to ask for the camera.
        locationSettingsDisposable?.dispose()

        locationPermissionDisposable =
            permissionService.requestPermission(PermissionRequestEntity(PermissionType.LOCATION, true)).subscribe(
                {
                    if (it.granted) {
                        gpsSettings(askForCamera)
                    } else {
                        if (it.showRationale) {
                            showLocationRationale(askForCamera)
                        } else {
                            showLocationPermissionNotGrantedMessage()
                        }
                    }
                },
                { Timber.e(it) }
            )
    }

    private fun requestAndObserveCameraPermission() {
        cameraPermissionDisposable =
            permissionService.requestPermission(PermissionRequestEntity(PermissionType.CAMERA)).subscribe(
                {
                    cameraPermissionDisposable?.dispose()

                    if (it.granted) {
                        // sdk29AndUp is true above P, that is, from API 29. There the camera grant
                        // finishes the chain; below it, storage is asked next.
                        if (sdk29AndUp)
                            onAllPhotoPermissionGranted()
                        else {
                            requestAndObserveWriteStoragePermission()
                        }
                    } else {
                        if (it.showRationale) {
                            showCameraRationale()
                        } else {
                            showCameraPermissionNotGrantedMessage()
                        }
                    }
                },
                { Timber.e(it) }
            )
    }

    // Messages and rationales

    private fun showCameraRationale() {
        showRationale(
            R.string.permission_camera_rationale_dialog_title,
            R.string.permission_camera_rationale
        ) { onCameraRationaleClick() }
    }

    private fun showCameraPermissionNotGrantedMessage() {
        snackbarMessageEventSubject.onNext(SnackbarMessage(R.string.permissions_camera_not_granted))
    }

    private fun showLocationRationale(askForCamera: Boolean) {
        showRationale(
            R.string.permissions_location_rationale_dialog_title,
            R.string.permission_location_rationale
        ) { onLocationRationaleClick(askForCamera) }
    }

    private fun showLocationPermissionNotGrantedMessage() {
        snackbarMessageEventSubject.onNext(SnackbarMessage(R.string.permissions_location_not_granted))
    }

    private fun showStorageRationale() {
        showRationale(
            R.string.permissions_storage_rationale_dialog_title,
            R.string.permission_storage_rationale
        ) { onStorageRationaleClick() }
    }

    private fun showStoragePermissionNotGrantedMessage() {
        snackbarMessageEventSubject.onNext(SnackbarMessage(R.string.permissions_storage_not_granted))
    }

    private fun showRationale(title: Int, message: Int, positiveAction: () -> Unit) {
        // Only OK runs positiveAction; cancel has no listener, so cancelling just closes the
        // dialog and the chain stops there.
        val okButtonSettings = DialogService.ButtonSettingsEntity(R.string.ok, DialogInterface.OnClickListener { _, _ -> positiveAction() })
        val cancelButtonSettings = DialogService.ButtonSettingsEntity(R.string.cancel)

        // The message comes before the title here, the same order gpsSettings uses when it passes
        // a null title.
        dialogService.showMessage(message, title, okButtonSettings, negativeButton = cancelButtonSettings)
    }

    // Listeners

    /** To be implemented by child classes */
    abstract fun onNewPhoto(photo: PhotoEntity)

    /** Get the horizontal accuracy of this location (in meters). */
    private fun getHorizontalAccuracy(location: Location): Float? {
        // An accuracy of 0 is treated as unknown. Example: 12.5 gives 12.5, while 0.0 gives null.
        return if (location.accuracy > 0) location.accuracy else null
    }

    /**
     * Get the vertical accuracy of this location (in meters).
     * This is only available on devices with API level >=26.
     */
    private fun getVerticalAccuracy(location: Location): Float? {
        // The API check comes first, so verticalAccuracyMeters is never read below API 26. A
        // reading of 0 or less gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.verticalAccuracyMeters > 0) location.verticalAccuracyMeters else null
    }

    override fun onCleared() {
        // compositeDisposable holds the tracking and photo stream subscriptions; the permission
        // and settings ones are disposed individually after it.
        compositeDisposable.dispose()

        locationPermissionDisposable?.dispose()
        cameraPermissionDisposable?.dispose()
        locationSettingsDisposable?.dispose()
        storagePermissionDisposable?.dispose()

        super.onCleared()
    }

    /**
     * This is a marker with no fields; only the fact that it was emitted matters.
     */
    class LocationSettingsEvent
}
