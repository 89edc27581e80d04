/*
 * Forwards each location in a fused-provider result to the given function, in list order; a null
 * result delivers nothing.
 */
package location

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationCallbackAdapter(private val callback: (Location) -> Unit) :
    LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        if (result == null) return
        result.locations.forEach(callback)
    }
}
