/*
 * Activity for annotating one photo. It takes a PhotoDBEntity from saved state or its launch
 * intent and hands it, with the injected NavigationChannel, to an activity-scoped
 * AnnotationSharedViewModel. Camera results inherited from PhotoCaptureActivity come back through
 * onActivityResult, which forwards the captured path or a cancel to the channel; settings results
 * go to applyMode. Back presses are offered first to the last child fragment of the navigation
 * container. createIntent stores the entity under the same key that saved state uses.
 */
package com.lantalor.kolekti.ui.annotation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ui.util.BackPressHandler
import app.ui.util.NavigationIds
import app.ui.util.ViewModelFactory
import app.di.Injectable
import com.lantalor.kolekti.R
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.ui.PhotoCaptureActivity
import app.storage.FileStorageRepository
import location.LocationService
import app.navigation.NavigationChannel
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AnnotationActivity : PhotoCaptureActivity(), HasAndroidInjector, Injectable {

    @Inject override lateinit var photoPublisherService: NavigationChannel
    @Inject override lateinit var fileStorageRepository: FileStorageRepository
    @Inject lateinit var locationService: LocationService
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var fragmentNavigator: ViewModelFactory

    lateinit var sharedViewModel: AnnotationSharedViewModel

    override fun androidInjector() = dispatchingAndroidInjector

    override fun getSettings() = locationService

    private fun initViewModel(savedInstanceState: Bundle?) {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes and is the same instance for every caller using this activity.
        sharedViewModel = ViewModelProviders.of(this).get(AnnotationSharedViewModel::class.java)

        val passedPhotoEntity = intent?.extras?.getParcelable<PhotoDBEntity>(PHOTO_KEY)

        // On recreation the saved entity wins over the intent extra, so a value assigned to
        // sharedViewModel.photoDBEntity survives; for example, after a rotation the entity written
        // in onSaveInstanceState is restored, not the one the activity was launched with.
        val photoDBEntity = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<PhotoDBEntity>(PHOTO_KEY)
        } else {
            passedPhotoEntity
        }

        sharedViewModel.photoDBEntity = photoDBEntity
        // photoService is lateinit in the view model, so this assignment must happen before
        // anything reads it.
        sharedViewModel.photoService = photoPublisherService
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the channel receives photoPath, which launchCamera set and which
        // onRestoreInstanceState restores after recreation.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            photoPublisherService.pushPath(photoPath)
        } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_CANCELED) {
            photoPublisherService.emitResult()
        } else if (requestCode == REQUEST_CODE_SETTINGS) {
            applyMode(resultCode)
        }
    }

    override fun onBackPressed() {
        // The !! throws if no fragment sits at NavigationIds.container; only the last fragment in
        // its child fragment manager is consulted.
        val fm = supportFragmentManager.findFragmentById(NavigationIds.container)!!.childFragmentManager
        // If the list is empty or the fragment is not a BackPressHandler, the safe cast yields
        // null and the elvis falls back to the default back handling.
        val fragment = fm.fragments.lastOrNull()

        (fragment as? BackPressHandler)?.let {
            // A handler returning true consumes the press; the let block then yields Unit, not
            // null, so the elvis branch does not also run the default back.
            if(it.onBackPressed().not()) {
                super.onBackPressed()
            }
        }

        ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_annotation)
        initViewModel(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Calling super keeps the base class's photoPath in the bundle alongside the entity that
        // initViewModel reads back on recreation.
        outState.putParcelable(PHOTO_KEY, sharedViewModel.photoDBEntity)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val PHOTO_KEY = "photoKey"

        /**
         * Converts the domain PhotoEntity into the parcelable PhotoDBEntity through
         * CREATOR.fromModel and stores it under PHOTO_KEY, the key initViewModel reads.
         */
        fun createIntent(context: Context, photo: PhotoEntity): Intent {
            return Intent(context, AnnotationActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putParcelable(PHOTO_KEY,
                                PhotoDBEntity.CREATOR.fromModel(
                                    photo
                                )
                        )
                    }
                )
            }
        }
    }
}
