/*
 * Contract for keeping photo rows: insert, update, fetch by id, and delete one or all.
 */
package photo

import com.lantalor.kolekti.data.photo.PhotoDBEntity

interface PhotoDao {
    fun deleteAll()

    fun delete(id: Long)

    fun getById(id: Long): PhotoDBEntity

    /**
     * Returns the id the new row got.
     */
    fun insert(photo: PhotoDBEntity): Long

    fun update(photo: PhotoDBEntity)
}
