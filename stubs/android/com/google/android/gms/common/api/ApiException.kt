// Stand-in for Google Play services' ApiException and ResolvableApiException
// (com.google.android.gms:play-services-base): only the members the app calls. The resolution
// opens the system's location settings for a result.
package com.google.android.gms.common.api

import android.app.Activity
import android.content.Intent

open class ApiException(val statusCode: Int) : Exception("Status code $statusCode")

class ResolvableApiException(statusCode: Int, private val resolution: Intent) : ApiException(statusCode) {
    /**
     * Play services starts a PendingIntent; this starts a plain Intent.
     */
    fun startResolutionForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(resolution, requestCode)
    }
}
