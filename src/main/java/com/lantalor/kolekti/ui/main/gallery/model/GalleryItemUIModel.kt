/*
 * Pairs an annotation-with-photo entity with its row's mutable selection flag.
 */
package com.lantalor.kolekti.ui.main.gallery.model

import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity

data class GalleryItemUIModel(
    val data: AnnotationWithPhotoEntity,
    var isSelected: Boolean
)
