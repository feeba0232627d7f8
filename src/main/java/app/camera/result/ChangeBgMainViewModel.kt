/*
 * Fetches the image list from the network on the IO dispatcher as soon as the view model is
 * created. The full list goes to resultLiveData first. Then, if the list has any items, the
 * distinct type names, ordered by typeSort, go to typesLiveData.
 */
package app.camera.result

import app.download.callback.AppConfig
import app.config.model.ImageInfo
import app.config.model.ImageList
import app.data.repository.image.ImageNetDataRepository
import app.ui.base3.BaseViewModel
import app.util.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import StringDecoder.livedata.EventLiveData

class ChangeBgMainViewModel : BaseViewModel() {
    // 使用懒加载
    private val repository by lazy { ImageNetDataRepository() }
    val resultLiveData = EventLiveData<ImageList>()

    val typesLiveData = EventLiveData<List<String?>>()

    init {
        // init 时立即开始加载数据
        loadInitialData()
    }

    fun updateTypes(data: ImageList) {
        val strings = ArrayList<String?>()
        // set.add returns false for a type already seen, so only the first item of each type is
        // kept, and all null types collapse into one entry.
        val set: MutableSet<String?> = HashSet()
        val tmp = ArrayList<ImageInfo>()
        for (imgItem in data.imgArr.orEmpty()) {
            if (set.add(imgItem.type)) {
                tmp.add(imgItem)
            }
        }
        // 按 typeSort 的数值升序排列
        for (imgItem in tmp.sortedBy { it.typeSort?.toIntOrNull() ?: 0 }) {
            strings.add(imgItem.type)
        }
        // postValue is used because this runs from the IO coroutine.
        typesLiveData.postValue(strings)
    }

    /**
     * 开始加载初始数据
     */
    fun loadInitialData() {
        launch(Dispatchers.IO) {
            val result = repository.getImageDataFromNet()
            resultLiveData.postValue(result)
            AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 166) + result.imgArr?.firstOrNull())
            // For a null or empty list the types are not updated, so observers keep the previous
            // types.
            if (!result.imgArr.isNullOrEmpty()) {
                updateTypes(result)
            }
        }
    }


}
