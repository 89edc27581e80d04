/*
 * Extends AnnotationRouter, so one implementation serves both main-screen and annotation
 * navigation.
 */
package router

import com.lantalor.kolekti.domain.photo.PhotoEntity
import routing.AnnotationRouter

/**
 * Navigation of the main screen, plus opening the annotation screen for a newly taken photo.
 */
interface MainRouter : AnnotationRouter {
    fun annotate(photo: PhotoEntity)
}
