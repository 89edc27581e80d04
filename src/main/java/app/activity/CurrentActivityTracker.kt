/*
 * Keeps a weak reference to the most recently created, started or resumed activity and publishes
 * each new reference to subscribers. The reference is cleared when that same activity stops. The
 * constructor registers these lifecycle hooks with the application, so tracking starts as soon as
 * the object exists. Weak references let activities be garbage collected while they are still
 * tracked.
 */
package app.activity

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * A Current Activity Tracker
 * It would register it as ActivityLifecycleCallbacks
 */
class CurrentActivityTracker(private val application: Application) : CurrentActivityProvider {

    private val activityRefs = PublishSubject.create<WeakReference<AppCompatActivity>>()

    private var currentActivityRef: WeakReference<AppCompatActivity>? = null

    override fun getCurrentActivity(): WeakReference<AppCompatActivity>? = currentActivityRef

    /**
     * References whose activity was already collected are dropped. A PublishSubject gives
     * subscribers only the references emitted after they subscribe.
     */
    override fun observeActivities(): Observable<WeakReference<AppCompatActivity>> = activityRefs.filter { it.isAlive() }

    private fun WeakReference<AppCompatActivity>.isAlive(): Boolean = this.get() != null

    private fun clearIfMatches(activity: Activity) {
        // When an older activity stops after a newer one has started, the newer reference stays in
        // place.
        if (activity == currentActivityRef?.get()) {
            currentActivityRef?.clear()
            currentActivityRef = null
        }
    }

    private fun reset(activity: Activity) {
        synchronized(this) {
            clearIfMatches(activity)

            currentActivityRef = (activity as AppCompatActivity)
                .let { WeakReference<AppCompatActivity>(it) }
            activityRefs.onNext(currentActivityRef!!)
        }
    }

    private fun threadSafeClear(activity: Activity) {
        synchronized(this) {
            clearIfMatches(activity)
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDelegate(
                onCreateCallback = ::reset,
                onStartCallback = ::reset,
                onResumeCallback = ::reset,
                onStopCallback = ::threadSafeClear
        ))
    }
}
