/*
 * Wraps the item DAO. It exposes live item lists, either all items or items filtered by one of two
 * decoded titles, and passes inserts and deletes through to the DAO.
 */
package gallery.repository

import androidx.lifecycle.LiveData
import app.data.adpic.dao.ItemDao
import app.data.model.Item
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecryptor

class CleanupRepository(val dao: ItemDao) {

    // 获取所有展示的图片
    val allItems: LiveData<List<Item>> = dao.getAll()

    val itemsForFirstTitle: LiveData<List<Item>> =
        dao.findByTitle(StringDecryptor.decrypt(byteArrayOf(),140))

    val itemsForSecondTitle: LiveData<List<Item>> =
        dao.findByTitle(ByteStringDecoder.decryptString(byteArrayOf(),55))

    fun insert(thumbnail: Item) : Boolean{
        // Reports success when the DAO returns a value above zero.
        return dao.insert(thumbnail) > 0;
    }

    fun delete(thumbnail: Item) {
        dao.deleteById(thumbnail.itemId)
    }

}
