/*
 * Serves as the navigation channel. Paths and results travel through SingleLiveEvent values for
 * lifecycle-aware observers, while signals go through an Rx subject.
 */
package app.navigation

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NavigationEvents : NavigationChannel {

    private val pathSubject = SingleLiveEvent<String>()
    /**
     * A PublishSubject does not replay, so a signal sent before anyone subscribes is lost. Each
     * signal carries only a fresh Any object.
     */
    private val signalSubject = PublishSubject.create<Any>()
    private val resultSubject = SingleLiveEvent<NavigationEvent.Result>()

    override fun pushPath(path: String) {
        pathSubject.value = path
    }

    override fun getPaths(): LiveData<String> = pathSubject

    override fun signal() {
        signalSubject.onNext(Any())
    }

    override fun observeSignals(): Observable<Any> = signalSubject

    override fun emitResult() {
        resultSubject.value = NavigationEvent.Result()
    }

    override fun getResults(): LiveData<NavigationEvent.Result> = resultSubject
}
