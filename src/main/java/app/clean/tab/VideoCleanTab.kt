package app.clean.tab

import androidx.fragment.app.Fragment
import app.base.core.data.stat.StatReporter
import app.base.core.ui.fragment.PathFragmentProvider
import app.base.core.ui.tab.base.BaseTab
import app.util.codec.TextDecoder
import cn.kfandroidqf.kztctssquare.R
import app.util.codec.StringDecoder
import support.core.common.function.Provider

class VideoCleanTab : BaseTab() {
    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 1)

    override fun getIconRes(): Int = R.drawable.si2

    override fun getType(): Int = 101

    override fun createProvider(): Provider<Fragment> = PathFragmentProvider(StringDecoder.decode(byteArrayOf(), 230))

    override fun onSelected() {
        StatReporter.report(TextDecoder.decode(byteArrayOf(), 255))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
