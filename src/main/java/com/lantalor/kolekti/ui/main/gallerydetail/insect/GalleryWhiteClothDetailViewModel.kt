/*
 * Fills the white-cloth detail screen's bindable state from one detailed annotation. The work
 * happens in initAlgorithmSpecificFields, which overrides the base view model's hook. It casts the
 * annotation and sets the cloth name and the growth stage through initSpecificField; the growth
 * stage is turned into a label by the label provider. It then rebuilds the mark list so the
 * position is tinted with the app's primary color, provided the app resources are available.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.insect

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedWhiteClothAnnotationEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor
import app.annotation3.DetailedAnnotationLoader
import app.shape.BaseShapeLabelProvider
import logging.Logger
import services.ResourceProvider
import router.MainRouter
import usecase.UseCaseProvider
import app.livedata.letAllOrElse2

class GalleryWhiteClothDetailViewModel(
    detailedAnnotationsInteractor: DetailedAnnotationLoader,
    mainRouter: MainRouter,
    usecaseProvider: UseCaseProvider,
    private val growthStageValuesProvider: BaseShapeLabelProvider,
    private val resourceProvider: ResourceProvider
) : GalleryDetailViewModel(detailedAnnotationsInteractor, mainRouter, usecaseProvider) {

    /**
     * Each shown value has its own empty flag, which the layout can bind to. Before any annotation
     * is applied, the text is blank and the flag is true.
     */
    val whiteClothName = ObservableField("")
    val emptyWhiteCloth = ObservableBoolean(true)
    val growthStage = ObservableField("")
    val emptyGrowth = ObservableBoolean(true)
    val markPosition = ObservableArrayList<PositionWithColor>()

    private fun initializeGrowthStage(appGrowthStageTypeValue: String?) {
        // Passing getDisplayName as the mapper means the screen shows the provider's label for the
        // stage, not the raw stored value.
        initSpecificField(
            growthStage,
            emptyGrowth,
            appGrowthStageTypeValue,
            growthStageValuesProvider::getDisplayName
        )
    }

    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {
        // The cast throws ClassCastException if any other annotation type is passed, so this view
        // model must only receive white-cloth annotations.
        val annotation =
            it as DetailedWhiteClothAnnotationEntity
        initSpecificField(
            whiteClothName,
            emptyWhiteCloth,
            annotation.whiteClothName
        )
        initializeGrowthStage(annotation.growthStage)
        // Clearing first means a mark from a previously shown annotation doesn't linger when the
        // view model is reused.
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
                    // Only missing resources are logged; an annotation without a mark position
                    // simply leaves the list empty.
                    Logger.error("Couldn't access app resources")
                }
            }
        )
    }
}
