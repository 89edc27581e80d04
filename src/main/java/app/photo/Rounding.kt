/*
 * For example, 1.2345f.roundTo(2) scales to 123.45, rounds to 123 and gives 1.23.
 */
package app.photo

import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Rounds to n decimal places (half up).
 */
fun Float.roundTo(n: Int): Float {
    val factor = 10.0.pow(n)
    return ((this * factor).roundToLong() / factor).toFloat()
}
