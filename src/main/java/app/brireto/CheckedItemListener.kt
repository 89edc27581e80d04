/*
 * Callback for single-choice lists, reporting the checked row's position.
 */
package app.brireto

/**
 * Told when the single checked row of a list changes; null when no row is checked.
 */
interface CheckedItemListener {
    fun onSelectedItemChange(position: Int?)
}
