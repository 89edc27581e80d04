/*
 * Exposes the container and toolbar resource ids as read-only properties.
 */
package app.ui.util

import com.lantalor.kolekti.R

/** Ids of the views the activities look up in their layouts. */
object NavigationIds {
    val container = R.id.container
    val toolbar = R.id.toolbar
}
