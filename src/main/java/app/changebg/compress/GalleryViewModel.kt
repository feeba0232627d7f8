package app.changebg.compress

import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.context.getAppContext
import app.changebg.R
import app.gallery.model.Album
import app.gallery.model.MediaItem2
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Pictures of the gallery dialog of the change-background pages: [folders] holds the pictures of the device by
 * folder (the first folder holds all of them), [channel] the list shown in the grid. [loadImages] fills both and
 * loads them again whenever the media store changes ([observer]).
 */
class GalleryViewModel : BaseViewModel() {

    /** The folders, written by [insertSeparators]. */
    val _items = MutableLiveData<List<Album>>()
    val folders: LiveData<List<Album>>
        get() = _items

    /** Pictures and ad rows of the grid: those of all folders, or of the folder picked in the folder popup. */
    val channel = MutableLiveData<MutableList<MediaItem2>>()

    /** Watches the media store once the pictures have been loaded. */
    var observer: ContentObserver? = null

    /** Loads the pictures (the storage permission is granted). */
    fun loadGallery() {
        viewModelScope.launch { loadImages() }
    }

    /** The pictures of the media store, newest first, each as a grid item holding its file path. */
    suspend fun queryImages(): List<MediaItem2> = withContext(Dispatchers.IO) {
        val images = mutableListOf<MediaItem2>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)
        getAppContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            while (cursor.moveToNext()) {
                val path = cursor.getString(pathColumn)
                // 跳过空文件与已不存在的文件
                if (path.isNullOrEmpty() || cursor.getLong(sizeColumn) <= 0 || !File(path).exists()) {
                    continue
                }
                images.add(MediaItem2().apply { title = path })
            }
        }
        images
    }

    /**
     * Publishes [images] as folders: first all of them, then one folder per directory, in the order of their newest
     * picture. Each folder's list gets an ad row after every [AD_INTERVAL] pictures. The grid shows the first folder.
     */
    fun MutableLiveData<List<Album>>.insertSeparators(images: List<MediaItem2>) {
        val albums = mutableListOf(Album(getAppContext().getString(R.string.change_bg_gallery_all_photos), withAdRows(images)))
        images.groupBy { File(it.title).parentFile?.name.orEmpty() }
            .forEach { (name, pictures) -> albums.add(Album(name, withAdRows(pictures))) }
        value = albums
        channel.value = albums[0].items
    }

    private fun withAdRows(pictures: List<MediaItem2>): MutableList<MediaItem2> {
        val items = mutableListOf<MediaItem2>()
        pictures.forEachIndexed { index, picture ->
            if (index > 0 && index % AD_INTERVAL == 0) {
                items.add(MediaItem2(TYPE_AD))
            }
            items.add(picture)
        }
        return items
    }

    override fun onCleared() {
        observer?.let {
            // 移除媒体内容观察者
            getAppContext().contentResolver.unregisterContentObserver(it)
        }
    }

    companion object {
        /** Item type of an ad row of the grid (the pictures are type 1). */
        const val TYPE_AD = 2

        /** Pictures between two ad rows: four rows of the three-column grid. */
        const val AD_INTERVAL = 12
    }
}
