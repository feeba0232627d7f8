/*
 * Reacts to news page state changes. When the state is the enum constant at ordinal 2, it fires
 * two events through EventDispatcher, then posts FragmentReplaceTask through CoroutineHelper to
 * show the empty-state screen.
 */
package app.battery.charging.ui

import androidx.lifecycle.Observer
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher
import com.tz.gg.zz.lock.empty.NewsState
import app.news.host.NewsHostActivity

class NewsStateObserver internal constructor(private val activity: NewsHostActivity) :
    Observer<NewsState?> {

    /**
     * 当页面状态变化时调用
     *
     * @param state 新的页面状态，可为空（当 LiveData 设置 null 时）
     */
    override fun onChanged(state: NewsState?) {
        // Null and every other state are ignored, and the check depends on the declaration order
        // of NewsState.
        if (state != null && state.ordinal == 2) {
            // 就地解码字符串
            val bs = byteArrayOf()
            for (i in 17 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 249).toByte()
            EventDispatcher.openWithParams(String(bs), activity.buildExtras(237))

            val bs1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 52).toByte()
            EventDispatcher.open(String(bs1))

            // 交由页面生命周期调度，替换为空状态页面
            CoroutineHelper.of(activity).post(FragmentReplaceTask(activity))
        }
    }
}
