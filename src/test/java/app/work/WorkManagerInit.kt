package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager.initialize as KolektiApplication.initWorkManager calls it. WorkManager keeps its
 * instance in static fields, which outlive a test's application in the shared sandbox: clear them.
 */
fun initWorkManager(context: Context, configuration: Configuration) {
    resetWorkManager()
    WorkManager.initialize(context, configuration)
}

/** Forgets an earlier test's WorkManager, so that the next one (e.g. KolektiApplication's) can be initialised. */
fun resetWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
