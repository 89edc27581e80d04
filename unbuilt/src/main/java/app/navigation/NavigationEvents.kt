package app.navigation

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import h9.b_2
import j8.m_2

class NavigationEvents : NavigationChannel {

    /**
     * Paths and results use SingleLiveEvent, while signals carry a fresh Any each time.
     */
    private val pathSubject = SingleLiveEvent<String>()
    private val signalSubject = b_2.J<Any>()
    private val resultSubject = SingleLiveEvent<NavigationEvent.Result>()

    override fun pushPath(path: String) {
        pathSubject.pending(path)
    }

    override fun getPaths(): LiveData<String> = pathSubject

    override fun signal() {
        // Observers learn only that a signal arrived; the value carries nothing.
        signalSubject.c(Any())
    }

    override fun observeSignals(): m_2<Any> = signalSubject

    override fun emitResult() {
        resultSubject.pending(NavigationEvent.Result())
    }

    override fun getResults(): LiveData<NavigationEvent.Result> = resultSubject
}
