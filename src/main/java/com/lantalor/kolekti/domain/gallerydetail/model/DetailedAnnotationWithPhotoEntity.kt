/*
 * Common contract letting each detailed annotation type expose its nullable photo URL.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

interface DetailedAnnotationWithPhotoEntity {
    val imageUrl: String?
}
