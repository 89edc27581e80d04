/*
 * Click listener that ignores clicks arriving within the debounce interval of the last accepted
 * click.
 */
package app.widget

import android.os.SystemClock
import android.view.View

class OnSafeClickListener(private var debounceIntervalMs: Int = 800, private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        // A click at 1000 ms after an accepted one at 500 ms is ignored, and ignored clicks do not
        // reset the timer.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceIntervalMs) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
