/*
 * Stores each emitted GroupSettings state on HomeHeaderFragment, then picks a view update by its
 * level: a delayed or immediate data bind, a detail-layout restyle with a rotating banner, or a
 * layout reset. The fragment's model, selectedIndex and animator fields are the shared state, and
 * the delayed path rereads model to drop stale updates.
 */
package app.home.header

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.base.context.getAppContext
import app.util.format.SizeFormatter
import app.util.codec.ByteStringDecoder
import app.resource.IconRes
import app.resource.item.DetailBinding
import ad.callback.GroupSettings
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.vellafen.baselib.view.anim.RotationAnimator
import lib.coroutines.DispatcherSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 首页头部状态监听对象.
 * 根据 [GroupSettings] 的状态更新 [HomeHeaderFragment] 中对应的View.
 */
class HomeHeaderStateObserver<T>(private val fragment: HomeHeaderFragment) :
    Observer<T> {

    override fun onChanged(it: T) {
        // The emitted value must be a GroupSettings, because this cast throws for any other type.
        it as GroupSettings
        // This is stored before the switch so that the delayed bind for level 102 can compare it
        // against later states.
        fragment.model = it
        val options = it.options
        fragment.selectedIndex = it.level
        when (it.level) {
            102 -> {
                // 等待 2 秒后再绑定数据（页面视图销毁时取消；其间已有新状态时不再绑定）
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Only the wait runs on this dispatcher, and the bind afterwards resumes in
                    // the lifecycle scope's context.
                    withContext(DispatcherSet.dispatcher) {
                        delay(2000)
                    }
                    if (fragment.model === it && it.level == 102) fragment.bindData(it.options)
                }
            }

            105 -> {
                fragment.bindData(options)
            }

            100, 101 -> {
                // The fragment's binding is assumed to be a DetailBinding, because this cast
                // throws otherwise.
                val binding = fragment.binding as DetailBinding
                binding.contentLayout.background =
                    getAppContext().resources.getDrawable(IconRes.img_home_top_bg, null)
                binding.headerLayout.isVisible = false
                binding.footerLayout.isVisible = true
                binding.adContainer.background =
                    getAppContext().resources.getDrawable(IconRes.img_home_round, null)
                binding.titleView.text =
                app.util.codec.StringDecoder.decryptString(byteArrayOf(), 195)
                binding.titleView.setTextColor(Color.parseColor(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 162)))
                binding.priceText.text = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 71)
                binding.actionText.text =
                    SizeFormatter.formatSize(options?.timestamp ?: 0)
                binding.nameText.text =
                    SizeFormatter.formatDuration(options?.timestamp ?: 0)

                // The animator is kept on the fragment, so repeated 100 or 101 states reuse one
                // instance and only restart it once it has stopped.
                var animator = fragment.animator
                if (animator == null) {
                    val view = binding.bannerContainer
                    animator =
                        RotationAnimator(
                            fragment.viewLifecycleOwner.lifecycle, view, 2000, 360f, 0f
                        )
                    animator.start()

                    fragment.animator = animator
                } else if (animator.valueAnimator.isRunning.not()) {
                    animator.start()
                }

            }

            else -> {
                // Every other level, such as 103 or 104, restores the default layout.
                fragment.resetLayout()
            }
        }
    }
}
