/*
 * Turns an annotation result into its Activity result code.
 */
package app.activity

import app.annotation.AnnotationResult

object ResultCodeMapper {
    fun toResultCode(result: AnnotationResult): Int = result.resultCode
}
