/*
 * Fills the disease detail screen. Once the base load succeeds, it casts the result to the disease
 * entity and sets disease name, crop and plant part. Each of these has an empty flag that stays
 * true until a non-blank value arrives.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.disease

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.annotation3.DetailedAnnotationLoader
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedDiseaseAnnotationEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import eppo.PlantPart
import router.MainRouter
import usecase.UseCaseProvider
import provider.ValuesProvider

class GalleryDiseaseDetailViewModel(
    detailedAnnotationsInteractor: DetailedAnnotationLoader,
    mainRouter: MainRouter,
    usecaseProvider: UseCaseProvider,
    private val plantPartValuesProvider: ValuesProvider<PlantPart>
) : GalleryDetailViewModel(detailedAnnotationsInteractor, mainRouter, usecaseProvider) {

    val diseaseName = ObservableField("")
    val emptyDiseaseName = ObservableBoolean(true)

    val crop = ObservableField("")
    val emptyCrop = ObservableBoolean(true)

    val plantPart = ObservableField("")
    val emptyPlantPart = ObservableBoolean(true)

    private fun initializeCrop(detailedDiseaseAnnotationEntity: DetailedDiseaseAnnotationEntity) {
        // Identity transform: the crop value is shown as it is.
        initSpecificField(crop, emptyCrop, detailedDiseaseAnnotationEntity.crop) { it }
    }

    private fun initializeDisease(entity: DetailedDiseaseAnnotationEntity) {
        initSpecificField(diseaseName, emptyDiseaseName, entity.diseaseName)
    }

    private fun initializePlantPart(entity: DetailedDiseaseAnnotationEntity) {
        // The stored label is turned into a PlantPart and then into its display name. If fromLabel
        // returns null, !! throws; initSpecificField catches that, logs it and leaves the field
        // blank with emptyPlantPart true.
        initSpecificField(
            plantPart,
            emptyPlantPart,
            entity.plantPart
        ) { plantPartValuesProvider.getDisplayName(PlantPart.fromLabel(it)!!) }
    }

    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {
        // A result of another entity type throws here, inside the base class's doOnSuccess, so it
        // ends on the error path.
        val entity = it as DetailedDiseaseAnnotationEntity
        initializeDisease(entity)
        initializeCrop(entity)
        initializePlantPart(entity)
    }
}
