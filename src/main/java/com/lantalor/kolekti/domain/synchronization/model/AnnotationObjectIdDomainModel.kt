/*
 * Plain holder of nullable ids and a photo path, with no behavior.
 */
package com.lantalor.kolekti.domain.synchronization.model

class AnnotationObjectIdDomainModel(
    val id: Long?,
    val syncEventId: Long?,
    val photoId: Long?,
    val photoPath: String?
) {

}
