/*
 * Maps a pheromone trap annotation to annotation_pheromone_trap, with one row per trap count
 * linked to a parent annotation whose deletion cascades here. fromEntity builds the row from the
 * insect domain model and takes annotationInsectId as the row id.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity

import kotlin.jvm.JvmStatic

@Entity(
    tableName = "annotation_pheromone_trap",
    foreignKeys = [
        ForeignKey(
            entity = AnnotationObjectDBEntity::class,
            parentColumns = ["id"],
            childColumns = ["annotationId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
open class AnnotationPheromoneTrapObjectDBEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "annotationId", index = true)
    var annotationId: Long? = null

    @ColumnInfo(name = "cropWeldeVo")
    var cropWeldeVo: String? = null

    /**
     * Nullable, so a null count from the domain model is stored as NULL, not zero.
     */
    @ColumnInfo(name = "count")
    var count: Int? = null

    companion object {
        @JvmStatic
        fun fromEntity(entity: AnnotationInsectObjectEntity) =
            AnnotationPheromoneTrapObjectDBEntity().apply {
                // A null annotationInsectId leaves id null, so Room assigns a new key on insert.
                id = entity.annotationInsectId
                annotationId = entity.annotationId
                count = entity.count
                // Only the eppo code is stored. A null cropWeldeVo leaves the column null.
                cropWeldeVo = entity.cropWeldeVo?.weldeVo
            }
    }
}
