/*
 * Adapts the photo DAO to the repository interface, converting domain PhotoEntity objects to
 * PhotoDBEntity rows on write and back with convertToModel on read.
 */
package photo.repository

import app.navigation.PhotoRepository
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import photo.PhotoDao
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.toCompletable
import io.reactivex.schedulers.Schedulers

class PhotoRepositoryImpl(private val photoDao: PhotoDao): PhotoRepository {

    override fun deleteAll(): Completable {
        // The DAO call is deferred until subscription and runs on the IO scheduler; the
        // Completable completes once deleteAll returns, or errors with whatever it throws.
        return { photoDao.deleteAll() }.toCompletable().subscribeOn(Schedulers.io())
    }

    /**
     * deletePhoto, getPhoto and update call the DAO directly on the calling thread; insertAsync and
     * deleteAll wrap their call instead.
     */
    override fun deletePhoto(id: Long) {
        photoDao.delete(id)
    }

    override fun getPhoto(id: Long): PhotoEntity {
        return photoDao.getById(id).convertToModel()
    }

    override fun insertAsync(photoEntity: PhotoEntity): Single<Long> {
        // The insert runs only when the Single is subscribed, and the Single emits the row id
        // returned by the DAO insert.
        return Single.fromCallable {
            insertPhoto(photoEntity)
        }.subscribeOn(Schedulers.io())
    }

    private fun insertPhoto(photoEntity: PhotoEntity): Long {
       return photoDao.insert(PhotoDBEntity.CREATOR.fromModel(photoEntity))
    }

    override fun update(photoEntity: PhotoEntity) {
        photoDao.update(PhotoDBEntity.CREATOR.fromModel(photoEntity))
    }
}
