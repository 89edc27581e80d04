/*
 * Holds the insect-specific display state of a gallery detail: insect name, total count and crop
 * name, each with an emptiness flag the layout can bind to. When the base view model supplies the
 * loaded annotation, initAlgorithmSpecificFields casts it to the insect entity and fills each pair
 * through initSpecificField, passing a transform that turns the raw value into display text.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.insect

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.annotation3.DetailedAnnotationLoader
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedInsectAnnotationEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import usecase.UseCaseProvider
import router.MainRouter

class GalleryInsectDetailViewModel(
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
     * Starts as an empty string, while totalCount and cropName start as null; every flag starts
     * true until initialization runs.
     */
    val insectName = ObservableField("")
    val emptyInsectName = ObservableBoolean(true)
    val totalCount = ObservableField<String>()
    val emptyTotalCount = ObservableBoolean(true)
    val cropName = ObservableField<String>()
    val emptyCropName = ObservableBoolean(true)

    private fun initializeCropName(detailedAnnotation: DetailedInsectAnnotationEntity) {
        initSpecificField(cropName, emptyCropName, detailedAnnotation.cropName, elementTransform = { it })
    }

    private fun initializeInsectName(detailedAnnotation: DetailedInsectAnnotationEntity) {
        initSpecificField(insectName, emptyInsectName, detailedAnnotation.insectName, elementTransform = { it })
    }

    private fun initializeTotalCount(detailedAnnotation: DetailedInsectAnnotationEntity) {
        // The count is converted with toString, so a count of 12 becomes "12", and a null count
        // stays null.
        initSpecificField(totalCount, emptyTotalCount, detailedAnnotation.count,
            elementTransform = { it?.toString() })
    }

    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {
        // Throws ClassCastException if the entity is not an insect annotation, so this view model
        // must only receive that type.
        val detailedAnnotation = it as DetailedInsectAnnotationEntity
        initializeCropName(detailedAnnotation)
        initializeInsectName(detailedAnnotation)
        initializeTotalCount(detailedAnnotation)
    }
}
