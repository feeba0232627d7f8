/*
 * Loads hot news items on the IO dispatcher, trims them into the hot widget's shared state, then
 * rebuilds and refreshes the hot widgets on the main thread. getDelayMillis supplies a fixed delay
 * to the execution policy. doWork must write the state before the Main-thread update so the
 * widgets render the new items.
 */
package app.news.appwidget.hot.worker

import app.widget.holder.WidgetHolder
import app.widget.manager.WidgetManager
import app.news.baidu.impl.CpuAdLoader
import app.news.baidu.impl.loadHotBaiduSuspend
import app.nav.pager.TagProvider
import app.logging.info
import app.ui.model.ActionItem
import app.api.manager.policy.DefaultExecutionPolicy
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.util.codec.StringDecoder
import app.util.codec.ByteDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : DefaultExecutionPolicy() {
    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 201)
        }
    }

    override fun getDelayMillis(netConnState: Int): Long {
        with(WidgetHolder.instance){
            // 10*60*1000 ms is ten minutes, returned whatever netConnState is.
            return 10*60*1000L
        }
    }

    override suspend fun doWork():Boolean{
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 116), ByteDecoder.decode(byteArrayOf(), 168))

        //加载数据
        var result = CpuAdLoader.instance.run {
            withContext(Dispatchers.IO) { loadHotBaiduSuspend() }
        }
        var list :List<ActionItem>? = result.data
        with(HotWidgetProvider.getState()){
            // Caps the list at eight entries: a 12-item list keeps items 0 to 7, while eight or
            // fewer, or null, pass through unchanged.
            if(list?.size?:0 > 8) { list=list?.subList(0,8) }
            // version is 3 when any items remain and 2 when the list is null or empty.
            version = if(!list.isNullOrEmpty()) {3} else {2}
            items = list
            // Falls back to empty when there is no first item or it has no iconUrl.
            summary = list?.getOrNull(0)?.iconUrl?:""
        }

        //刷新
        withContext(Dispatchers.Main){
            // update rebuilds each widget's views before refreshHotWidgets tells their list to
            // reload.
            WidgetManager.update()
            WidgetManager.refreshHotWidgets()
        }

        // Returns true even when the load yields no items.
        return true
    }
}
