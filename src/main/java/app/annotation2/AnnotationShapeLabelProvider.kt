/*
 * Turns InsectStage keys into resource strings. Both name lookups resolve the stage with fromKey.
 * getLabelMap maps each stage's display string back to its stage key.
 */
package app.annotation2

import android.app.Application
import app.shape.BaseShapeLabelProvider
import com.lantalor.kolekti.ui.annotation.InsectStage

class AnnotationShapeLabelProvider(private val application: Application) : BaseShapeLabelProvider() {

    override fun getApiName(type: String): String {
        return InsectStage.fromKey(type).run {
            application.resources.getString(apiResId)
        }
    }

    override fun getDisplayName(type: String): String {
        return InsectStage.fromKey(type).run {
            application.resources.getString(displayResId)
        }
    }

    /**
     * toMap keeps the last pair for a repeated key, so stages with the same display string
     * collapse into one entry.
     */
    override fun getLabelMap(): Map<String, String> = InsectStage.values().map {
        Pair(application.resources.getString(it.displayResId), it.stageKey)
    }.toMap()

}
