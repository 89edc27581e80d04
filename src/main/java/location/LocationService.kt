/*
 * Declares Rx-based location access: a stream of fixes, a stop call, an activity-bound settings
 * check, and a settings flag.
 */
package location

import android.app.Activity
import android.location.Location
import io.reactivex.Observable

interface LocationService {
    fun observeLocation(): Observable<Location>

    fun stopLocation()

    fun checkLocationSettings(activity: Activity): Observable<Boolean>

    fun publishSettings(enabled: Boolean)

    fun getSettingsObservable(): Observable<Boolean>
}
