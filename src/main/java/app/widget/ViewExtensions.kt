/*
 * Attaches a debounced click listener that uses the default 800 ms interval.
 */
package app.widget

import android.view.View

fun View.setOnSafeClickListener(onSafeClick: () -> Unit) {
    val safeClickListener = OnSafeClickListener(onSafeCLick = { onSafeClick() })
    setOnClickListener(safeClickListener)
}
