/*
 * Declares photo storage keyed by a Long id: lookup, update, single and bulk delete, and an
 * asynchronous insert.
 */
package app.navigation

import com.lantalor.kolekti.domain.photo.PhotoEntity
import io.reactivex.Completable
import io.reactivex.Single

interface PhotoRepository {
    fun deleteAll(): Completable

    fun deletePhoto(id: Long)

    fun getPhoto(id: Long): PhotoEntity

    fun insertAsync(photoEntity: PhotoEntity): Single<Long>

    fun update(photoEntity: PhotoEntity)
}
