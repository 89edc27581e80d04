/*
 * Lets a test initialise WorkManager more than once in the same sandbox. It nulls
 * WorkManagerImpl's static instances by reflection and drops the shared constraint trackers, so
 * the next initialize call starts from nothing.
 */
package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers

/**
 * WorkManager.initialize as KolektiApplication.initWorkManager calls it. WorkManager keeps its
 * instance in static fields, which outlive a test's application in the shared sandbox: clear them.
 */
fun initWorkManager(context: Context, configuration: Configuration) {
    // WorkManager.initialize throws IllegalStateException if an instance is already set, so the
    // reset has to come first.
    resetWorkManager()
    WorkManager.initialize(context, configuration)
}

/** Forgets an earlier test's WorkManager and its constraint trackers, so that the next one (e.g. KolektiApplication's) can be initialised. */
fun resetWorkManager() {
    // Both static instance fields are cleared, because WorkManagerImpl offers no public way to
    // clear either one.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    // Its constraint trackers too: they watch the context (and network) of the test that made them.
    Trackers.setInstance(null)
}
