/*
 * Pairs an annotation UI model of any entity type with the AnnotationStatus it resulted in.
 */
package com.lantalor.kolekti.ui.annotation.model

data class ResultAnnotationObjectUIModel(
    val annotationObjectUIModel: BaseAnnotationObjectUIModel<*>,
    val resultType: AnnotationStatus
)
