/*
 * Holds the emergence-specific display state of a gallery detail: a crop name and a growth stage,
 * each paired with an emptiness flag for the layout. When the base view model hands over the
 * loaded annotation, initAlgorithmSpecificFields casts it and fills both pairs through the shared
 * initSpecificField helper.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.emergence

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.annotation3.DetailedAnnotationLoader
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedEmergenceAnnotationEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import usecase.UseCaseProvider
import router.MainRouter

class GalleryEmergenceDetailViewModel(
    detailedAnnotationsInteractor: DetailedAnnotationLoader,
    mainRouter: MainRouter,
    usecaseProvider: UseCaseProvider
) :
    GalleryDetailViewModel(
        detailedAnnotationsInteractor,
        mainRouter,
        usecaseProvider
    ) {
    /**
     * Starts as an empty string with its flag true, so the screen shows the empty state until
     * initialization runs.
     */
    val cropName = ObservableField("")
    val emptyCropName = ObservableBoolean(true)
    /**
     * Unlike cropName, this starts as null.
     */
    val growthStage = ObservableField<String>()
    val emptyGrowthStage = ObservableBoolean(true)

    private fun initializeCrop(detailedAnnotation: DetailedEmergenceAnnotationEntity) {
        initSpecificField(cropName, emptyCropName, detailedAnnotation.cropName, elementTransform = { it })
    }

    private fun initializeGrowthStage(detailedAnnotation: DetailedEmergenceAnnotationEntity) {
        // The growth stage is turned into text with toString, and a null value stays null.
        initSpecificField(growthStage, emptyGrowthStage, detailedAnnotation.growthStage,
            elementTransform = { it?.toString() })
    }

    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {
        // Throws ClassCastException for any other entity type, so this view model must only
        // receive emergence annotations.
        val detailedAnnotation = it as DetailedEmergenceAnnotationEntity
        initializeCrop(detailedAnnotation)
        initializeGrowthStage(detailedAnnotation)
    }
}
