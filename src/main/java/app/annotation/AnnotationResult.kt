/*
 * Pairs each annotation outcome with the matching Activity result constant, so codes round-trip.
 */
package app.annotation

import android.app.Activity

/**
 * What the annotation screen hands back to the main screen, as the activity result code.
 */
enum class AnnotationResult(val resultCode: Int) {
    RESULT_OK(Activity.RESULT_OK),
    RESULT_CANCELED(Activity.RESULT_CANCELED)
}
