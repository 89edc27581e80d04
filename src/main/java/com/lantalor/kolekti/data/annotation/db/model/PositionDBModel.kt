/*
 * Stores an annotation mark's x and y coordinates and converts to and from PositionEntity.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.annotation.PositionEntity

data class PositionDBModel(
    val markPositionX: Float?,
    val markPositionY: Float?,
) {
    companion object {

        /**
         * A null entity gives a null model, so a missing position stays missing instead of
         * becoming a pair of null coordinates.
         */
        fun fromEntity(entity: PositionEntity?): PositionDBModel? {
            return entity?.let { PositionDBModel(it.x, it.y) }
        }
    }

    fun toEntity(): PositionEntity? {
        return letAllOrNull(
            markPositionX,
            markPositionY
        ) { x: Float, y: Float -> PositionEntity(x, y) }
    }
}
