/*
 * Maps an emergence annotation to the annotation_emergence table, with each row linked to a parent
 * annotation row whose deletion cascades here. fromEntity copies the domain
 * AnnotationEmergenceObjectEntity's id, parent id and growth stage.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity

import kotlin.jvm.JvmStatic

@Entity(
    tableName = "annotation_emergence",
    foreignKeys = [
        ForeignKey(
            entity = AnnotationObjectDBEntity::class,
            parentColumns = ["id"],
            childColumns = ["annotationId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
open class AnnotationEmergenceObjectDBEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "annotationId", index = true)
    var annotationId: Long? = null

    /**
     * Stored as an integer here, while the weed and white cloth tables keep growthStage as text.
     */
    @ColumnInfo(name = "growthStage")
    var growthStage: Int? = null

    companion object {
        @JvmStatic
        fun fromEntity(entity: AnnotationEmergenceObjectEntity) =
            AnnotationEmergenceObjectDBEntity().apply {
                // A null id lets Room auto-generate the key on insert.
                id = entity.annotationEmergenceId
                annotationId = entity.annotationId
                growthStage = entity.growthStage
            }
    }
}
