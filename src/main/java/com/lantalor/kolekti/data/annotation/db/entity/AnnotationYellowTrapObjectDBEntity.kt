package com.lantalor.kolekti.data.annotation.db.entity

import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity

// with counter
open class AnnotationYellowTrapObjectDBEntity {

    var id:Long? = null
    var annotationId:Long? = null

    var cropWeldeVo:String? = null
    var count: Int? = null

    companion object{

        @JvmStatic
        fun fromEntity(entity: AnnotationInsectObjectEntity): AnnotationYellowTrapObjectDBEntity {
            return AnnotationYellowTrapObjectDBEntity().apply {
                // The insect entity's annotationInsectId becomes this row's own id, so both share
                // one key.
                id = entity.annotationInsectId
                annotationId = entity.annotationId
                count = entity.count
                // Only the code string is kept. The rest of the crop WeldeVoEntity is dropped and
                // cannot be restored from this row.
                cropWeldeVo = entity.cropWeldeVo?.weldeVo
            }
        }
    }
}
