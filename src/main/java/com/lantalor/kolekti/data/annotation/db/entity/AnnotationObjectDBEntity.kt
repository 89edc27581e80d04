/*
 * Defines the annotation table, with one row per annotation on a photo, which every typed
 * annotation child table references by id. Deleting the photo cascades to these rows, and from
 * them to their child rows.
 */
package com.lantalor.kolekti.data.annotation.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel
import com.lantalor.kolekti.data.photo.PhotoDBEntity

@Entity(
    tableName = "annotation",
    foreignKeys = [
        ForeignKey(
            entity = PhotoDBEntity::class,
            parentColumns = ["id"],
            childColumns = ["photoId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
open class AnnotationObjectDBEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(index = true)
    var photoId: Long? = null

    var weldeVo: String? = null

    var weldeVoType: String? = null

    var softDeleted: Boolean = false

    /**
     * Embedded, so CountryDBModel's fields become columns of this table rather than a separate
     * table.
     */
    @Embedded
    var country: CountryDBModel? = null

    @ColumnInfo(name = "algorithm_type")
    var algorithmType: String? = null
}
