package app.cpu.feed

import android.view.View
import app.di.providers.AdData
import com.baidu.mobads.sdk.api.IBasicCPUData
import core.common.functions.Provider

class CpuAdData : AdData() {
    /** The SDK content item shown by this card; used to report impressions and clicks. */
    lateinit var cpuData: IBasicCPUData
    var clickListener: Provider<View>? = null

    companion object
}
