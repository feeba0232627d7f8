/*
 * Builds a photo list from the device's external image store. queryImages runs a MediaStore query
 * on the IO dispatcher and reads every row. It drops rows whose size is missing or below 1000,
 * rows whose path is missing, and rows whose file no longer exists, then wraps each remaining path
 * in a PhotoItem. The view model also keeps the images LiveData and an optional contentObserver,
 * which onCleared unregisters from the app's content resolver.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.util.codec.ByteStringDecryptor
import app.download.callback.AppConfig
import app.preview.photos.PhotoItem
import app.ui.base.binding.BaseViewModel
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import app.base.context.getAppContext

class MediaImageViewModel : BaseViewModel() {

    val images = MutableLiveData<List<PhotoItem>>()
    /**
     * Null means onCleared has nothing to unregister.
     */
    var contentObserver: ContentObserver? = null

    // 加载图片列表
    suspend fun queryImages(): List<PhotoItem> {
        // The list is filled inside the IO block and returned after it. If the query returns no
        // cursor, the caller gets this empty list rather than null.
        val photoItems = mutableListOf<PhotoItem>()
        withContext(Dispatchers.IO) {
            // 投影：要查询的列
            val projection = arrayOf<String>()
            val selection = ByteStringDecryptor.decrypt(byteArrayOf(), 228)
            val selectionArgs = arrayOf<String>()

            val sortOrder = ByteStringDecryptor.decrypt(byteArrayOf(), 159)

            // 查询外部存储上的图片
            val cursor = getAppContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            ) ?: return@withContext null
            // use closes the cursor once the loop ends, and also if a column lookup or a row read
            // throws.
            cursor.use {
                // Column indexes are looked up once, before the loop. getColumnIndexOrThrow fails
                // the whole query if any requested column is missing from the result.
                val idColumn = cursor.getColumnIndexOrThrow(ByteStringDecryptor.decrypt(byteArrayOf(), 13))
                val takenDateColumn = cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 213))
                val nameColumn = cursor.getColumnIndexOrThrow(ByteStringDecryptor.decrypt(byteArrayOf(), 145))
                val pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 210))
                val sizeColumn = cursor.getColumnIndexOrThrow(ByteStringDecryptor.decrypt(byteArrayOf(), 195))

                Logger.d(StringDecoder.decryptString(byteArrayOf(), 53) + cursor.count + ByteStringDecryptor.decrypt(byteArrayOf(), 248))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The stored value is read as seconds and converted to milliseconds for Date,
                    // e.g. 1700000000 becomes 1700000000000.
                    val takenMicrosecond = TimeUnit.SECONDS.toMillis(cursor.getLong(takenDateColumn))
                    val takenDate = Date(takenMicrosecond)
                    val name = cursor.getString(nameColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val size = cursor.getString(sizeColumn)
                    AppConfig.getConfig().log(StringDecoder.decryptString(byteArrayOf(), 144) + size)
                    // Size is read as a string, so null or empty values are skipped here, before
                    // the number is parsed.
                    if (size.isNullOrEmpty()) {
                        continue
                    }
                    // The threshold is 1000: a size of "999" is dropped and "1000" is kept.
                    if (size.toLong() < 1 * 1000) {
                        continue
                    }
                    val imagePath = cursor.getString(pathColumn)
                    if (imagePath.isNullOrEmpty()) {
                        continue
                    }
                    AppConfig.getConfig().log(ByteStringDecryptor.decrypt(byteArrayOf(), 195) + imagePath)
                    // A path is kept only if a file exists there when the query runs.
                    val imageFile = File(imagePath)
                    if (!imageFile.exists()) {
                        continue
                    }
                    val item = PhotoItem(imagePath)
                    photoItems.add(item)
                }
            }
        }
        Logger.d(ByteStringDecryptor.decrypt(byteArrayOf(), 39) + photoItems.size + StringDecoder.decryptString(byteArrayOf(), 9))
        return photoItems
    }

    private fun parseDateToSeconds(year: Int, month: Int, day: Int) : Long {
        val format = SimpleDateFormat(ByteStringDecryptor.decrypt(byteArrayOf(), 173))
        return TimeUnit.MICROSECONDS.toSeconds(format.parse("$year.$month.$day")?.time ?: 0L)
    }

    /**
     * Runs when the view model is discarded. Removing the stored observer stops the resolver from
     * calling back into a cleared view model.
     */
    override fun onCleared() {
        contentObserver?.let {
            // 移除媒体内容观察者
            getAppContext().contentResolver.unregisterContentObserver(it)
        }
    }
}
