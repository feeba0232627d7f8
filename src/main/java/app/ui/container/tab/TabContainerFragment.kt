/*
 * Base fragment that inflates a StatusContentBinding layout and fills it with one tab's content,
 * loaded through a TabContainerViewModel shared with the host activity. loadData logs the tab id,
 * resets the container, then asks the view model to load content for tabId. It passes a
 * TabContentConsumer, which later writes the result back into this fragment's binding. Subclasses
 * supply tabId and can override shouldShowHeader to show the status view.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.util.AdLogger
import app.base.ui.BaseBindingFragment
import app.ui.databinding3.StatusContentBinding
import app.util.codec.TextDecoder
import app.util.codec.HiddenStrings
import app.util.codec.StringDecoder

/**
 * [TabContainerFragment]是一个基础数据加载界面，该界面只包括一个异步Fragment显示容器。
 * 这是一个抽象类，继承于[BaseBindingFragment]，实现类需要提供[tabId]。
 */
abstract class TabContainerFragment : BaseBindingFragment() {
    /**
     * 获取当前标签的标记符
     *
     * @return 标记符
     */
    abstract val tabId: String

    /**
     * 容器数据加载的ViewModel，取自宿主Activity
     */
    val viewModel: TabContainerViewModel by lazy {
        // Scoped to requireActivity(), so all tab fragments in the same activity share one
        // instance, and the first access throws if the fragment is not attached.
        ViewModelProvider(requireActivity()).get(
            TabContainerViewModel::class.java
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding = StatusContentBinding.inflate(
            inflater,
            container,
            false
        )
        // statusView stays GONE unless a subclass overrides shouldShowHeader to return true.
        if (shouldShowHeader()) {
            binding.statusView.setVisibility(View.VISIBLE)
        } else {
            binding.statusView.setVisibility(View.GONE)
        }
        return binding
    }

    override fun loadData() {
        AdLogger.warn(
            StringDecoder.decode(byteArrayOf(), 146),
            TextDecoder.decode(byteArrayOf(), 123) + tabId
        )
        // Runs before every request, so a reload starts from the loading state; TabContentConsumer
        // also calls it when a result has no data.
        resetContainer()
        viewModel.loadData(
            requireActivity(),
            tabId,
            TabContentConsumer(this@TabContainerFragment)
        )
    }

    fun resetContainer() {
        // Casts binding to StatusContentBinding, so it only works while the view binding inflated
        // above exists, including when the consumer calls it after an async load.
        HiddenStrings.setVisibilityDecoded(
            byteArrayOf(),
            140,
            (binding as StatusContentBinding).loadingLayout,
            View.VISIBLE
        )
    }

    /**
     * 在[onDestroyView]中调用
     */
    fun releaseBinding() {}

    /**
     * 是否显示[StatusContentBinding.statusView]
     *
     * @return 返回true表示显示
     */
    open fun shouldShowHeader(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    companion object {
        const val NO_FLAG = 0

        init {
            // 类加载时解码一次字符串，结果未使用
            TextDecoder.decode(byteArrayOf(), 253)
        }
    }
}
