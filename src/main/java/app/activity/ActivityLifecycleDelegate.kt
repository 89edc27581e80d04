/*
 * Adapts Application.ActivityLifecycleCallbacks to optional function values, so a caller supplies
 * only the lifecycle events it cares about. Each event forwards the activity, plus its bundle
 * where there is one, to the matching lambda. Any callback left null makes its event do nothing.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity Lifecycle methods as functional references implementation
 * of Application.ActivityLifecycleCallbacks
 */

class ActivityLifecycleDelegate(
        private val onCreateCallback: ((activity: Activity) -> Unit)? = null,
        private val onCreateWithBundleCallback: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
        private val onStartCallback: ((activity: Activity) -> Unit)? = null,
        private val onResumeCallback: ((activity: Activity) -> Unit)? = null,
        private val onSaveInstanceStateCallback: ((activity: Activity, outState: Bundle) -> Unit)? = null,
        private val onPauseCallback: ((activity: Activity) -> Unit)? = null,
        private val onStopCallback: ((activity: Activity) -> Unit)? = null,
        private val onDestroyCallback: ((activity: Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    /**
     * Both create callbacks may be set; the bundle-taking one runs first, then the activity-only
     * one. savedInstanceState is null when the activity is created fresh rather than restored.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreateWithBundleCallback?.invoke(activity, savedInstanceState)
        onCreateCallback?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyCallback?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPauseCallback?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumeCallback?.invoke(activity)
    }

    /**
     * outState is the bundle the system saves for this activity, so anything the callback puts
     * into it is what a later onCreate receives.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceStateCallback?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartCallback?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStopCallback?.invoke(activity)
    }

}
