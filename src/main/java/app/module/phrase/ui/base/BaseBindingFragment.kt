/*
 * Runs a subclass's loadData() once per created view, but only after the view is inflated, the
 * fragment is resumed and it is not hidden. onCreateView re-arms the pending flag and inflates
 * layoutId through data binding. onCreateView, onResume and onHiddenChanged(false) each call
 * loadIfReady, which checks all four conditions. onPause and onDestroyView clear their flags, so
 * later calls wait for the next resume or view.
 */
package app.module.phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.base.ui.fragment.binding.BindingFragment
import androidx.databinding.DataBindingUtil as AppConfig

abstract class BaseBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    /** View 是否已完成 inflate + 绑定 */
    @JvmField
    var viewCreated = false

    /** Fragment 当前是否处于 resume 状态 */
    @JvmField
    var resumed = false

    /** 首次加载标记 —— 每次创建 View 时重置为 true，加载后置为 false */
    @JvmField
    var firstLoadPending = true

    abstract val layoutId: Int

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-armed on every view creation, so a view rebuilt from the back stack loads its data
        // again.
        firstLoadPending = true
        binding = AppConfig.inflate(
            inflater, layoutId, container, false
        ) as T
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        clearBinding()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadIfReady()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    /**
     * 核心调度方法：
     * 仅当首次加载标记未消费、View 已创建、处于 resume 状态且未隐藏时，
     * 消费标记并调用一次 loadData()
     */
    fun loadIfReady() {
        if (!firstLoadPending) return
        if (!viewCreated) return
        if (!resumed) return
        if (isHidden) return

        // Cleared before loadData runs, so a loadIfReady call made from inside loadData returns
        // early instead of loading twice.
        firstLoadPending = false
        loadData()
    }

    /** 子类实现：初始化数据 & 加载 */
    abstract fun loadData()

    override fun clearBinding() {}
}
