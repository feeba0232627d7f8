package app.cpu.feed

import android.view.View
import app.di.providers.FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import ad.callback.Consumer

class CpuAdData : FeedItem() {
    /** The SDK content item shown by this card; used to report impressions and clicks. */
    lateinit var cpuData: IBasicCPUData
    var clickListener: Consumer<View>? = null

    companion object
}
