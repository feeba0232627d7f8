package app.di.providers

import app.ui.databinding6.TabPagerBaseBinding
import cn.kfandroidqf.kztctssquare.R
import app.common.util.CoroutineHelper
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

@Suppress("UNCHECKED_CAST")
class TabListConsumer<T : Any>(
    private val fragment: NewsFeedTabFragment
) : Consumer<T> {

    override fun accept(t: T) {
        val list = t as List<BindingBase3>

        // The log prefix is kept as XOR-chained bytes and decoded in place
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (90 xor bytes[0].toInt()).toByte()
        NewsFeedTabFragment.Companion.d(
            fragment,
            builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(list.size).toString()
        )

        val tabLayout = (fragment.binding as TabPagerBaseBinding).tabLayout
        tabLayout.removeAllTabs()

        val enabledTabs = list.filter { it.isEnabled }
        for (item in enabledTabs) {
            val tab = tabLayout.newTab()
            val context = fragment.requireContext()

            // Custom tab view with an 18dp base text size that follows the text scale
            val customView = TextScaleTextView(context)
            val textScaler = customView.textScaler
            textScaler.baseTextSize = 18f
            textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_DIP
            textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textScaler.scale * 18f)
            customView.text = item.title
            customView.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            tab.setCustomView(customView)

            val shouldAdd = tabLayout.tabCount == 0
            tabLayout.addTab(tab, shouldAdd)
        }

        fragment.tabs = enabledTabs
        fragment.pendingTabs.getAndSet(enabledTabs)

        val pagerSetup = TabPagerSetup(fragment)
        CoroutineHelper.observe(fragment).subscribe(pagerSetup)
        fragment.onLoadResult(true, null)
    }
}
