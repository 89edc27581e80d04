/*
 * Gives API and display strings for camera views from a fixed table of string resource ids.
 * getLabelMap inverts that table into a map from display label to view.
 */
package app.annotation2

import android.app.Application
import app.weed.WeedView
import com.lantalor.kolekti.R
import provider.ValuesProvider

class CameraViewLabelProvider(private val application: Application) : ValuesProvider<WeedView>() {
    companion object CameraViewLabelProviderCompanion {
        /**
         * Only TOPVIEW and SIDEVIEW have entries. For any WeedView without an entry, the !!
         * lookups below throw NullPointerException.
         */
        private val resourceIds = mapOf(
                WeedView.TOPVIEW to CameraViewResourceIds(
                        R.string.cameraview_topview_api,
                        R.string.cameraview_topview_display),
                WeedView.SIDEVIEW to CameraViewResourceIds(
                        R.string.cameraview_sideview_api,
                        R.string.cameraview_sideview_display)
        )

        private class CameraViewResourceIds(val apiResourceId: Int, val displayResourceId: Int)

    }


    /**
     * The API string and the display string come from separate resources, so each can change
     * without the other.
     */
    override fun getApiName(type: WeedView): String {
        @Suppress("ProtectedInCompanion")
        return resourceIds[type]!!.apiResourceId.run {
            application.resources.getString(this)
        }
    }

    override fun getDisplayName(type: WeedView): String {
        @Suppress("ProtectedInCompanion")
        return resourceIds[type]!!.displayResourceId.run {
            application.resources.getString(this)
        }
    }

    /**
     * Entries come out in the table's insertion order, top view first and then side view. The
     * strings are read at call time from the current resources.
     */
    override fun getLabelMap(): Map<String, WeedView> {
        return resourceIds.map {
            val label = application.resources.getString(it.value.displayResourceId)
            Pair(label, it.key)
        }.toMap()
    }

}
