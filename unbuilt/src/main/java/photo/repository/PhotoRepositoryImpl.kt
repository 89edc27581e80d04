package photo.repository

import app.navigation.PhotoRepository
import com.lantalor.kolekti.data.photo.PhotoDBEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import g9.a_2
import photo.PhotoDao
import j8.b_2
import j8.r_2

class PhotoRepositoryImpl(private val photoDao: PhotoDao): PhotoRepository {

    override fun deleteAll(): b_2 {
        return f9.b_2.a { photoDao.deleteAll() }.p(a_2.c())
    }

    /**
     * deleteById, getById and update call the DAO directly on the calling thread; insertAsync and
     * deleteAll wrap their call instead.
     */
    override fun deleteById(id: Long) {
        photoDao.delete(id)
    }

    override fun getById(id: Long): PhotoEntity {
        return photoDao.getById(id).convertToModel()
    }

    override fun insertAsync(photoEntity: PhotoEntity): r_2<Long> {
        return r_2.h {
            insertPhoto(photoEntity)
        }.p(a_2.c())
    }

    private fun insertPhoto(photoEntity: PhotoEntity): Long {
       // Converted to the database form first; the DAO's returned Long is passed back unchanged.
       return photoDao.insert(PhotoDBEntity.CREATOR.fromModel(photoEntity))
    }

    override fun update(photoEntity: PhotoEntity) {
        photoDao.update(PhotoDBEntity.CREATOR.fromModel(photoEntity))
    }
}
