/*
 * Maps each weed category to string resources for its API name and display name, and maps display
 * names back to categories. Strings are read through the application's resources at call time.
 */
package app.annotation2

import android.app.Application
import app.weed.WeedType
import com.lantalor.kolekti.R
import provider.ValuesProvider

class CategoryLabels(
    private val application: Application
) : ValuesProvider<WeedType>() {

    companion object {
        private class CategoryResIds(val apiResId: Int, val displayResId: Int)

        private val labels = mapOf(
            WeedType.DICOT to CategoryResIds(R.string.category_dicot_api, R.string.category_dicot_display),
            WeedType.MONOCOT to CategoryResIds(R.string.category_monocot_api, R.string.category_monocot_display)
        )
    }

    // Maps each category's display name back to the category
    override fun getLabelMap(): Map<String, WeedType> = labels.mapValues {
        // If two categories share a display string, associate keeps only the later entry.
        application.resources.getString(it.value.displayResId)
    }.entries.associate { it.value to it.key }

    override fun getApiName(type: WeedType): String {
        // A type missing from labels makes !! throw a NullPointerException, here and in
        // getDisplayName.
        val apiResourceId = labels[type]!!.apiResId
        return application.resources.getString(apiResourceId)
    }

    override fun getDisplayName(type: WeedType): String {
        val displayResourceId = labels[type]!!.displayResId
        return application.resources.getString(displayResourceId)
    }
}
