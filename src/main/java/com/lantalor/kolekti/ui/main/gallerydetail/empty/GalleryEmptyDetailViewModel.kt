/*
 * Gives the generic gallery detail screen a view model with no extra fields, leaving loading and
 * navigation to the base class.
 */
package com.lantalor.kolekti.ui.main.gallerydetail.empty

import app.annotation3.DetailedAnnotationLoader
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.ui.main.gallerydetail.GalleryDetailViewModel
import usecase.UseCaseProvider
import router.MainRouter

class GalleryEmptyDetailViewModel(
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
     * No cast happens here, so any entity type is accepted and no extra fields are filled.
     */
    override fun initAlgorithmSpecificFields(it: DetailedAnnotationWithPhotoEntity) {}

}
