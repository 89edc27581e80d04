/*
 * Navigation calls for the annotation flow, driven by Jetpack Navigation's NavDirections.
 */
package routing

import androidx.navigation.NavDirections

interface AnnotationRouter {
    fun navigate(direction: NavDirections)

    fun navigateUp()

    fun navigateBack()
}
