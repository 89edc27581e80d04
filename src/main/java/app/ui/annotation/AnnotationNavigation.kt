/*
 * Finds the AnnotationResult whose code matches by scanning all values; for example,
 * Activity.RESULT_OK gives RESULT_OK.
 */
package app.ui.annotation

import app.annotation.AnnotationResult

object AnnotationNavigation {
    /**
     * Any code other than RESULT_OK counts as cancelled.
     */
    fun fromResultCode(resultCode: Int): AnnotationResult =
        AnnotationResult.values().firstOrNull { it.resultCode == resultCode } ?: AnnotationResult.RESULT_CANCELED
}
