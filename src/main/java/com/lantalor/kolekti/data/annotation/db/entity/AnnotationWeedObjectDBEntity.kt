/*
 * Maps a weed annotation to annotation_weed, with one row per weed record linked to a parent
 * annotation whose deletion cascades here. fromEntity copies category, growth stage and camera
 * view as strings and converts the domain position to PositionDBModel.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity

import kotlin.jvm.JvmStatic

@Entity(
    tableName = "annotation_weed",
    foreignKeys = [ForeignKey(
        entity = AnnotationObjectDBEntity::class,
        parentColumns = ["id"],
        childColumns = ["annotationId"],
        onDelete = ForeignKey.CASCADE
    )]
)
open class AnnotationWeedObjectDBEntity {
    /**
     * No explicit column names are given here, so Room uses the field names, which match the id
     * and annotationId columns of the other child tables.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(index = true)
    var annotationId: Long? = null

    @ColumnInfo(name = "category")
    var category: String? = null

    @ColumnInfo(name = "growthStage")
    var growthStage: String? = null

    @ColumnInfo(name = "position")
    var position: PositionDBModel? = null

    @ColumnInfo(name = "cameraView")
    var cameraView: String? = null

    companion object {
        @JvmStatic
        fun fromEntity(entity: AnnotationWeedObjectEntity) =
            AnnotationWeedObjectDBEntity().apply {
                id = entity.annotationWeedId
                annotationId = entity.annotationId
                category = entity.category
                growthStage = entity.growthStage
                cameraView = entity.cameraView
                // The position is converted through PositionDBModel.fromEntity, not copied.
                position = PositionDBModel.fromEntity(entity.position)
            }
    }
}
