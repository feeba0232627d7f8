package app.data.adpic.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import app.data.model.Item

/**
 * Room access to the gallery items; implemented by [AdPicDaoImpl].
 */
@Dao
interface ItemDao {

    fun insert(item: Item): Long

    fun findByTitle(title: String): LiveData<List<Item>>

    fun getAll(): LiveData<List<Item>>

    fun deleteById(id: Long)

    fun getAllSnapshot(): List<Item>
}
