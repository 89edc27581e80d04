/*
 * Maps a white cloth annotation to annotation_white_cloth, with one row per record linked to a
 * parent annotation whose deletion cascades here. fromEntity copies the ids and growth stage and
 * converts the domain position through PositionDBModel.fromEntity.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity

import kotlin.jvm.JvmStatic

@Entity(
    tableName = "annotation_white_cloth",
    foreignKeys = [
        ForeignKey(
            entity = AnnotationObjectDBEntity::class,
            parentColumns = ["id"],
            childColumns = ["annotationId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
open class AnnotationWhiteClothObjectDBEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "annotationId", index = true)
    var annotationId: Long? = null

    /**
     * A single column rather than embedded fields.
     */
    @ColumnInfo(name = "position")
    var position: PositionDBModel? = null

    /**
     * Text here, unlike the integer stage in annotation_emergence.
     */
    @ColumnInfo(name = "growthStage")
    var growthStage: String? = null

    companion object {

        @JvmStatic
        fun fromEntity(entity: AnnotationWhiteClothObjectEntity) =
            AnnotationWhiteClothObjectDBEntity().apply {
                // A null annotationWhiteClothId leaves id null, so Room generates the key on
                // insert; otherwise the given id is written.
                id = entity.annotationWhiteClothId
                annotationId = entity.annotationId
                growthStage = entity.growthStage
                position = PositionDBModel.fromEntity(entity.position)
            }
    }
}
