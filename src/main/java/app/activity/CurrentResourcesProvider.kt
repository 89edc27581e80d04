/*
 * Supplies the Resources of the currently tracked activity, or null when none is alive.
 */
package app.activity

import android.content.res.Resources
import services.ResourceProvider

class CurrentResourcesProvider(private val currentActivityProvider: CurrentActivityProvider) : ResourceProvider {

    override fun getResources(): Resources? = currentActivityProvider.getCurrentActivity()?.get()?.resources
}
