/*
 * Groups an ImageList by image type, takes the group matching the current type, sorts it by
 * numeric imgSort and turns each entry into an AccountRecord sized for a two-column layout. The
 * result is posted through resultList on every call. Grouping uses a LinkedHashMap, so groups keep
 * first-seen order. An unknown currType still posts an empty list.
 */
package app.camera.result

import androidx.lifecycle.MutableLiveData
import app.config.model.ImageInfo
import app.config.model.ImageList
import app.download.callback.AppConfig as CameraLogger
import app.camera.model.AccountRecord
import app.ui.anim.DimenUtil
import app.ui.base3.BaseViewModel
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import app.common.ui.base.dialog.DialogConfig
import kotlin.math.abs

class ResultPicGrouper:BaseViewModel() {

    /**
     * compareValues puts null first, so a missing or non-numeric imgSort sorts before any number,
     * and "2" comes before "10", unlike string order.
     */
    class NumericIdComparator<T> : Comparator<ImageInfo> {
        override fun compare(o1: ImageInfo, o2: ImageInfo): Int {
            return compareValues(o1.imgSort?.toIntOrNull(), o2.imgSort?.toIntOrNull())
        }

    }

    val resultList = MutableLiveData<List<AccountRecord>>()

    fun buildResultList(imageList:ImageList,currType:String) {
        // A null imgArr is treated as an empty list.
        val imgList: List<ImageInfo> = imageList.imgArr.orEmpty()
        val typeList: MutableList<AccountRecord> = ArrayList<AccountRecord>()
        val groupedData: MutableMap<String?, MutableList<ImageInfo>> = LinkedHashMap<String?, MutableList<ImageInfo>>()

        for (item in imgList) {
            val type = item.type
            // Items whose type is null share a single group under the null key.
            groupedData.getOrPut(type) { mutableListOf() }.add(item)
        }

        // 两列排布：扣除 30dp 后均分宽度，高为宽的 4/3
        val pictWidth = (DialogConfig.screenWidth - DimenUtil.dpToPx(30f)) / 2
        // With a 1080px screen and 30dp = 90px, the width is (1080 - 90) / 2 = 495 and the height
        // is 495 * 4 / 3 = 660.
        val pictHeight = pictWidth * 4 / 3
        // Logs the absolute screen width and the computed tile width, each preceded by a decoded
        // label.
        CameraLogger.get().log(TextDecoder.decode(byteArrayOf(), 99) + abs(DialogConfig.screenWidth) + TextDecoder.decode(byteArrayOf(), 71) + pictWidth)


        // 根据 type 获取对应的 urls 数组以及排序等样式
        val currArr = groupedData[currType]
        if(currArr!=null){
            // sortedWith returns a new list and is stable, so items with equal imgSort keep their
            // input order.
            val sortByName: Iterable<ImageInfo>? = currArr.sortedWith(NumericIdComparator<ImageInfo>())
            if (sortByName != null) {
                sortByName.forEach {
                    typeList.add(
                        AccountRecord(
                            it.typeSort ?: "",
                            it.imgSort ?: "",
                            it.url ?: "",
                            it.name ?: "",
                            StringBuildHelper.appendDecodedToString(byteArrayOf(), 145, StringBuilder().append(it.imgUseCount)),
                            it.imgLikeCount ?: "",
                            pictWidth,
                            pictHeight
                        )
                    )
                }
            }
        }

        // postValue allows calls from any thread; if several posts arrive before the main thread
        // runs, observers get only the last one.
        resultList.postValue(typeList)
    }



}
