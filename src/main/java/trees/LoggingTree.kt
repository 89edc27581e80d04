/*
 * Connects Timber to Android's Log, with Kolekti as the fallback tag.
 */
package trees

import android.util.Log
import timber.log.Timber

/**
 * The release log: warnings and errors go to the system log, lower priorities are dropped.
 */
class LoggingTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber already appends a throwable's stack trace to message, so t is not printed
        // separately.
        Log.println(priority, tag ?: "Kolekti", message)
    }
}
