/*
 * Converts a joined annotation-and-photo database row into the gallery's domain entity, passing
 * the stored path as the image URL and turning the nullable algorithm label and sync state into
 * domain values.
 */
package com.lantalor.kolekti.data.gallery

import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.synchronization.SyncState

data class AnnotationWithPhotoDBModel(
    val annotationId: Long,
    val algorithmType: String?,
    val path: String?,
    var latinName: String?,
    var translation: String?,
    val syncState: SyncState?
) {
    fun toEntity(): AnnotationWithPhotoEntity = AnnotationWithPhotoEntity(
        annotationId = annotationId,
        algorithmType = algorithmType?.let {
            // A null algorithm type leaves the analysis type null without calling fromLabel.
            AnalysisType.fromLabel(it)
        },
        imageUrl = path,
        latinName = latinName,
        translation = translation,
        isSynced = SyncState.isDone(syncState)
    )
}
