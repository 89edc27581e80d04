/*
 * Turns GrowthStage keys into resource strings. Both name lookups resolve the stage with fromKey.
 * getLabelMap maps each stage's display string back to its stage key.
 */
package app.annotation2

import android.app.Application
import app.weed.BaseLabelProvider
import com.lantalor.kolekti.ui.annotation.GrowthStage

class AnnotationTypeLabelProvider(private val application: Application) : BaseLabelProvider() {

    override fun getApiName(type: String): String {
        return GrowthStage.fromKey(type).run {
            application.resources.getString(apiResId)
        }
    }

    override fun getDisplayName(type: String): String {
        return GrowthStage.fromKey(type).run {
            application.resources.getString(displayResId)
        }
    }

    /**
     * toMap keeps the last pair for a repeated key, so stages with the same display string
     * collapse into one entry.
     */
    override fun getLabelMap(): Map<String, String> = GrowthStage.values().map {
        Pair(application.resources.getString(it.displayResId), it.stageKey)
    }.toMap()

}
