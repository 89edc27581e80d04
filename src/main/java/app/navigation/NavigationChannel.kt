/*
 * Signals travel as an Rx observable, while photo paths and no-photo results travel as LiveData
 * for lifecycle-aware observers. A Result carries no fields, so its arrival is the whole message.
 */
package app.navigation

import androidx.lifecycle.LiveData
import io.reactivex.Observable

/**
 * The photo channel between the camera host activity and the view models: requests for a photo
 * (signals), the paths of taken photos, and a result when no photo was taken.
 */
interface NavigationChannel {
    fun pushPath(path: String)

    fun getPaths(): LiveData<String>

    fun signal()

    fun observeSignals(): Observable<Any>

    fun emitResult()

    fun getResults(): LiveData<NavigationEvent.Result>
}

sealed class NavigationEvent {
    class Result : NavigationEvent()
}
