/*
 * Turns router calls into Navigation actions on whichever activity is current at the moment of the
 * call. It keeps no reference between calls, so once the activity is gone each call does nothing.
 * Subclasses override startFrom to open their own screen.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.lantalor.kolekti.R
import routing.AnnotationRouter

/**
 * Navigates with the NavController of the current activity's R.id.container. With no current
 * activity nothing happens.
 */
open class BaseActivityAction(private val currentActivityProvider: CurrentActivityProvider) : AnnotationRouter {

    /**
     * The activity must host a NavController at R.id.container, or findNavController throws.
     */
    private fun navController(): NavController? =
        currentActivityProvider.getCurrentActivity()?.get()?.let { Navigation.findNavController(it, R.id.container) }

    override fun navigate(direction: NavDirections) {
        navController()?.navigate(direction)
    }

    override fun navigateUp() {
        navController()?.navigateUp()
    }

    /**
     * Pops the back stack; on the last screen of the graph the activity is finished instead.
     */
    override fun navigateBack() {
        currentActivityProvider.getCurrentActivity()?.get()?.run {
            // popBackStack returns false when nothing is left to pop, and only then is the
            // activity finished.
            if (!Navigation.findNavController(this, R.id.container).popBackStack()) finish()
        }
    }

    /**
     * Opens the next screen from the current activity through [startFrom].
     */
    fun start() {
        currentActivityProvider.getCurrentActivity()?.get()?.let { startFrom(it) }
    }

    open fun startFrom(activity: AppCompatActivity) {}
}
