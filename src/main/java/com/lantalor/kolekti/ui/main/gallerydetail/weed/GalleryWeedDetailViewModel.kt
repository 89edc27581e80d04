/*
 * Fills the weed detail screen's bindable state from one detailed annotation. The base class's
 * initAlgorithmSpecificFields hook casts the annotation and sets the weed name, category and
 * camera view through initSpecificField, each with its own empty flag. Category and camera are
 * stored as raw strings, which are turned into enum values and then into display labels by their
 * values providers. Last, the mark list is rebuilt with the position tinted in the app's primary
 * color.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.weed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedWeedAnnotationEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor
import app.annotation3.DetailedAnnotationLoader
import logging.Logger
import services.ResourceProvider
import provider.ValuesProvider
import router.MainRouter
import usecase.UseCaseProvider
import app.livedata.letAllOrElse2
import app.weed.WeedType
import app.weed.WeedView

class GalleryWeedDetailViewModel(
    detailedAnnotationsInteractor: DetailedAnnotationLoader,
    mainRouter: MainRouter,
    usecaseProvider: UseCaseProvider,
    private val categoryValuesProvider: ValuesProvider<WeedType>,
    private val cameraValuesProvider: ValuesProvider<WeedView>,
    private val resourceProvider: ResourceProvider
) : GalleryDetailViewModel(detailedAnnotationsInteractor, mainRouter, usecaseProvider) {

    /**
     * Fields come in value/empty-flag pairs that start as blank and true. The layout can use each
     * flag to hide a row with no data.
     */
    val category = ObservableField("")
    val emptyCategory = ObservableBoolean(true)
    val weedName = ObservableField("")
    val emptyWeed = ObservableBoolean(true)
    val cameraView = ObservableField("")
    val emptyCamera = ObservableBoolean(true)
    val markPosition = ObservableArrayList<PositionWithColor>()

    private fun initializeCamera(appCameraViewTypeValue: String?) {
        initSpecificField(
            cameraView,
            emptyCamera,
            appCameraViewTypeValue
        ) {
            // The raw camera string is first resolved to a WeedView, and its label comes from
            // cameraValuesProvider rather than from the raw value.
            cameraValuesProvider.getDisplayName(WeedView.fromValue(it)!!)
        }
    }

    private fun initializeCategory(appCategoryTypeValue: String?) {
        initSpecificField(
            category,
            emptyCategory,
            appCategoryTypeValue
        ) {
            // As with the camera view, the stored category string becomes a WeedType before it is
            // given to categoryValuesProvider for its display name.
            categoryValuesProvider.getDisplayName(WeedType.fromValue(it)!!)
        }
    }

    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {
        // This method assumes a weed annotation; passing any other
        // DetailedAnnotationWithPhotoEntity fails at this cast with ClassCastException.
        val annotation = it as DetailedWeedAnnotationEntity
        initSpecificField(
            weedName,
            emptyWeed,
            annotation.weedName
        )
        initializeCategory(annotation.category)
        initializeCamera(annotation.cameraView)
        // The list is emptied before the new position is added, so marks from an earlier
        // annotation don't build up across calls.
        markPosition.clear()
        // Marks the position once both it and the app resources are available
        letAllOrElse2(
            annotation.markPosition,
            resourceProvider.resources,
            { position, resources ->
                val color = resources.getColor(R.color.kolektiPrimary)
                markPosition.add(PositionWithColor(position, color))
            },
            { _, resources ->
                if (resources == null) {
                    // Nothing is logged when only the mark position is missing; the list just
                    // stays empty after the earlier clear.
                    Logger.error("Couldn't access app resources")
                }
            }
        )
    }
}
