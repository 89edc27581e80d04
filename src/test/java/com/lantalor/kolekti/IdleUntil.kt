/*
 * Polls up to 1500 times, 10 ms apart (about 15 s in all), draining the main looper before each
 * check. If the condition never holds, it throws AssertionError.
 */
package com.lantalor.kolekti

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, waiting for work on other threads in between. */
fun idleUntil(done: () -> Boolean) {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}
