/*
 * A router that can also go back carrying an annotation result.
 */
package app.photo

import app.annotation.AnnotationResult
import routing.AnnotationRouter

interface AnnotationResultHandler : AnnotationRouter {
    fun navigateBackWithResult(result: AnnotationResult)
}
