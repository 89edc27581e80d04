/*
 * Hosts the navigation graph with a bottom navigation bar, and passes activity results and back
 * presses on to the app's services and fragments. Capture results go to the injected
 * NavigationChannel, and the other results go to MainSharedViewModel or applyMode. Fragments
 * control the bottom bar through that view model: onStart subscribes to its visibility flag and
 * LiveData, onStop removes the flag callback, and applyNavigationVisibility anchors the content
 * container either to the bar or to the parent's bottom.
 */
package com.lantalor.kolekti.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import routing.AnnotationRouter
import app.databinding.MainActivityBinding
import app.di.Injectable
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import location.LocationService
import app.navigation.NavigationChannel
import app.storage.FileStorageRepository
import app.ui.annotation.AnnotationNavigation
import app.ui.util.BackPressHandler
import app.ui.util.NavigationIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantalor.kolekti.R
import com.lantalor.kolekti.ui.PhotoCaptureActivity
import javax.inject.Inject

class MainActivity : PhotoCaptureActivity(), HasAndroidInjector, Injectable {

    companion object {
        /**
         * With reorderToFront, an existing instance is brought forward instead of a new one being
         * stacked. Otherwise the activity starts in a new task and any previous task is cleared,
         * so this activity becomes the task's root.
         */
        fun createIntent(context: Context, reorderToFront: Boolean) =
            Intent(context, MainActivity::class.java).apply {
                flags =
                    if (reorderToFront) Intent.FLAG_ACTIVITY_REORDER_TO_FRONT else (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector() = dispatchingAndroidInjector


    @Inject
    override lateinit var photoPublisherService: NavigationChannel

    @Inject
    lateinit var locationService: LocationService

    override fun getSettings(): LocationService = locationService

    @Inject
    lateinit var annotationService: AnnotationRouter

    @Inject
    override lateinit var fileStorageRepository: FileStorageRepository

    private lateinit var binding: MainActivityBinding

    private lateinit var sharedViewModel: MainSharedViewModel

    /**
     * The callback is built before sharedViewModel exists. This works because it reads
     * sharedViewModel only when a property change fires, which happens after onStart has
     * registered it.
     */
    private val visibilityCallback = createVisibilityCallback()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image capture request with OK publishes the captured photoPath; with CANCELED it
        // cancels the pending capture.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            photoPublisherService.pushPath(photoPath)
        // annotation
        } else if (requestCode == 3) {
            // Every result code for request 3 is converted and forwarded to fragments through the
            // shared view model.
            sharedViewModel.notifyAnnotationResult(AnnotationNavigation.fromResultCode(resultCode))
        } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_CANCELED) {
            photoPublisherService.emitResult()
            // location settings dialog
        } else if (requestCode == REQUEST_CODE_SETTINGS) {
            // The location settings result code is handed to applyMode unchanged. Capture results
            // other than OK or CANCELED match no branch and are dropped.
            applyMode(resultCode)
        }
    }

    override fun onBackPressed() {
        // The newest child fragment inside the navigation container gets the first chance to
        // consume back. If it is not a BackPressHandler, if it returns false, or if there is no
        // child fragment, the activity's default back handling runs.
        supportFragmentManager
            .findFragmentById(NavigationIds.container)!!.childFragmentManager
            .fragments
            .lastOrNull()
            .run {
                if (this is BackPressHandler) {
                    val handled = this.onBackPressed()
                    if (!handled) {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment?)
            ?.let { host ->

                val navController = host.navController
                setupBottomNavigation(navController)
                // sharedViewModel is assigned only when the NavHostFragment is found, and onStart
                // and onStop both read it, so this must succeed before they run.
                sharedViewModel = ViewModelProviders.of(this).get(MainSharedViewModel::class.java)
                sharedViewModel.photoService = photoPublisherService

                binding.setViewModel(sharedViewModel)
            }
    }

    override fun onStart() {
        super.onStart()
        // Hiding and showing use different channels: the flag callback only hides the bar when the
        // flag turns false, and the LiveData observer only shows the bar on true values.
        sharedViewModel.navigationComponentRequestedVisibility.addOnPropertyChangedCallback(
            visibilityCallback
        )
        sharedViewModel.navigationComponentVisibilityLiveData.observe(this, Observer { visible ->
            if (visible) {
                applyNavigationVisibility(true)
            }
        })
    }

    override fun onStop() {
        // Unregisters the callback so the view model, which can outlive this activity, stops
        // calling into it after stop; the LiveData observer is lifecycle-bound and needs no
        // removal.
        sharedViewModel.navigationComponentRequestedVisibility.removeOnPropertyChangedCallback(
            visibilityCallback
        )
        super.onStop()
    }

    private fun applyNavigationVisibility(visible: Boolean) {

        val container = binding.rootLayout.findViewById<View>(R.id.container)
        // Only the container's bottom constraint is rewritten, on a copy of the current
        // constraints, and this method leaves the bottom navigation view itself untouched.
        ConstraintSet().apply {
            clone(binding.rootLayout)
            clear(container.id, ConstraintSet.BOTTOM)
            if (visible) {
                connect(container.id, ConstraintSet.BOTTOM, binding.bottomNavigation.id, ConstraintSet.TOP)
            } else {
                // connect to parent
                connect(container.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM)
            }
        }.applyTo(binding.rootLayout)
    }

    private fun createVisibilityCallback() =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on any change of the flag but acts only when the flag is now false.
                if (!this@MainActivity.sharedViewModel.navigationComponentRequestedVisibility.get()) {
                    this@MainActivity.applyNavigationVisibility(false)
                }
            }
        }

    private fun setupBottomNavigation(navController: NavController) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.let {
            NavigationUI.setupWithNavController(it, navController)
        }
    }
}
