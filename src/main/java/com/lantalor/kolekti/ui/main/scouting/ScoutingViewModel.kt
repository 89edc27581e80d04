/*
 * Drives the scouting screen's navigation: each photo reported through onNewPhoto is sent to
 * annotation through MainRouter, and an annotation result of RESULT_OK moves on to the gallery.
 * Location permission is requested once, when the model is constructed.
 */
package com.lantalor.kolekti.ui.main.scouting

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lantalor.kolekti.domain.DialogService
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.ui.CameraBaseViewModel
import app.annotation.AnnotationResult
import app.activity.CurrentActivityProvider
import location.LocationService
import app.navigation.ScoutingFragmentDirections
import permission.PermissionProvider
import router.MainRouter

class ScoutingViewModel(
        dialogService: DialogService,
        permissionService: PermissionProvider,
        locationService: LocationService,
        currentActivityProvider: CurrentActivityProvider,
        private val router: MainRouter
) : CameraBaseViewModel(dialogService, permissionService, locationService, currentActivityProvider) {

    init {
        requestAndObserveLocationPermission()
    }

    /**
     * Any other result, including null, leaves the screen where it is.
     */
    private fun onAnnotationResult(annotationResult: AnnotationResult?) {
        if (annotationResult == AnnotationResult.RESULT_OK) {
            val direction = ScoutingFragmentDirections.scoutingToGallery()
            router.navigate(direction)
        }
    }

    override fun onNewPhoto(photo: PhotoEntity) {
        router.annotate(photo)
    }

    /**
     * LiveData hands its latest value to a newly active observer, so a result already held by the
     * shared model is handled again when the fragment's view is recreated.
     */
    fun setupAnnotationResultStream(annotationResultLiveData: LiveData<AnnotationResult>, lifecycleOwner: LifecycleOwner) {
        annotationResultLiveData.observe(lifecycleOwner, Observer {
            onAnnotationResult(it)
        })
    }
}
