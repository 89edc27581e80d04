/*
 * Gives API and display strings for plant parts from a fixed table of string resource ids. The
 * name lookups index the table by PlantPart. getLabelMap inverts the table into a map from display
 * label to part, for turning a chosen label back into its part.
 */
package app.annotation2

import android.app.Application
import com.lantalor.kolekti.R
import eppo.PlantPart
import provider.ValuesProvider

class PlantPartLabelProvider(private val application: Application) : ValuesProvider<PlantPart>() {
    companion object PlantPartLabelProviderCompanion {
        /**
         * The table has five parts: leaf, fruit, stem, root and flower. For any PlantPart without
         * an entry, the !! lookups in getApiName and getDisplayName throw NullPointerException.
         */
        private val resourceIds = mapOf(PlantPart.LEAF to PlantPartResourceIds(
                R.string.plantpart_leaf_api,
                R.string.plantpart_leaf_display),
                PlantPart.FRUIT to PlantPartResourceIds(
                        R.string.plantpart_fruit_api,
                        R.string.plantpart_fruit_display),
                PlantPart.STEM to PlantPartResourceIds(
                        R.string.plantpart_stem_api,
                        R.string.plantpart_stem_display),
                PlantPart.ROOT to PlantPartResourceIds(
                        R.string.plantpart_root_api,
                        R.string.plantpart_root_display),
                PlantPart.FLOWER to PlantPartResourceIds(
                        R.string.plantpart_flower_api,
                        R.string.plantpart_flower_display))

        private class PlantPartResourceIds(val apiResourceId: Int, val displayResourceId: Int)

    }


    override fun getApiName(type: PlantPart): String {
        @Suppress("ProtectedInCompanion")
        return resourceIds[type]!!.apiResourceId.run {
            application.resources.getString(this)
        }
    }

    override fun getDisplayName(type: PlantPart): String {
        @Suppress("ProtectedInCompanion")
        return resourceIds[type]!!.displayResourceId.run {
            application.resources.getString(this)
        }
    }

    /**
     * Labels keep the table order, leaf through flower. If two parts share a display string, toMap
     * keeps only the later part.
     */
    override fun getLabelMap(): Map<String, PlantPart> {
        return resourceIds.map {
            val label = application.resources.getString(it.value.displayResourceId)
            Pair(label, it.key)
        }.toMap()
    }

}
