/*
 * Maps a disease annotation to the annotation_disease table, with one row per disease record tied
 * to a parent annotation row. fromEntity copies a domain AnnotationDiseaseObjectEntity field by
 * field and keeps only the crop's weldeVo string, so a null crop leaves cropWeldeVo null.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity

import eppo.PlantPart

import kotlin.jvm.JvmStatic

@Entity(
    tableName = "annotation_disease",
    foreignKeys = [
        ForeignKey(
            entity = AnnotationObjectDBEntity::class,
            parentColumns = ["id"],
            childColumns = ["annotationId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
open class AnnotationDiseaseObjectDBEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    /**
     * Indexed foreign key to annotation.id; deleting the parent annotation deletes these rows
     * through the cascade, and the index spares SQLite a full table scan on that delete.
     */
    @ColumnInfo(name = "annotationId", index = true)
    var annotationId: Long? = null

    @ColumnInfo(name = "cropWeldeVo")
    var cropWeldeVo: String? = null

    @ColumnInfo(name = "plantPart")
    var plantPart: PlantPart? = null

    @ColumnInfo(name = "infestationLevel")
    var infestationLevel: Int? = null

    companion object {
        @JvmStatic
        fun fromEntity(entity: AnnotationDiseaseObjectEntity) =
            AnnotationDiseaseObjectDBEntity().apply {
                // A null annotationDiseaseId leaves id null, so Room generates a new key on
                // insert; a non-null value is written as the key as is.
                id = entity.annotationDiseaseId
                annotationId = entity.annotationId
                cropWeldeVo = entity.crop?.weldeVo
                plantPart = entity.plantPart
                infestationLevel = entity.infestationLevel
            }
    }
}
