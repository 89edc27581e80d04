/*
 * Joins an annotation id with its image URL, names and a mutable sync flag.
 */
package com.lantalor.kolekti.domain.gallery

import com.lantalor.kolekti.domain.AnalysisType

data class AnnotationWithPhotoEntity(
    val annotationId: Long,
    val algorithmType: AnalysisType?,
    val imageUrl: String?,
    var latinName: String?,
    var translation: String?,
    var isSynced: Boolean
)
