/*
 * Pairs an annotation object id with a soft-delete flag that defaults to false.
 */
package com.lantalor.kolekti.data.annotation.db.model

data class AnnotationObjectSoftDeleteDBModel(
    var id:Long? = null,
    var softDeleted:Boolean = false
)
