/*
 * Input filter that accepts an edit only when the resulting whole text parses as an integer within
 * the bounds.
 */
package app.widget

import android.text.InputFilter
import android.text.Spanned

class NumberRangeInputFilter(private var minValue: Int, private var maxValue: Int) : InputFilter {

    private fun isInRange(bound1: Int, bound2: Int, value: Int): Boolean {
        // The bounds may be given in either order, so both (1, 100) and (100, 1) accept 50.
        return if (bound2 > bound1) value in bound1..bound2 else value in bound2..bound1
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Builds the text as it would read after the edit. With dest "5" and typed "0" it
            // gives "50", which is kept for bounds 1..100, while "500" is rejected.
            val input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            if (input.isEmpty()) return null
            // A lone minus sign is checked as -1 so a negative number can be started
            if (isInRange(minValue, maxValue, if (input.length == 1 && input[0] == '-') -1 else input.toInt())) {
                return null
            }
        } catch (e: NumberFormatException) { }
        // Returning an empty string drops the edit, which covers out-of-range values and text that
        // fails toInt.
        return ""
    }
}
