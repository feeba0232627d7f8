/*
 * Shows cleanup menu entries from PointViewModel in a RecyclerView with grey dividers, along with
 * a count and a tip shown when the list is empty. initView sets the layout manager and divider.
 * observeViewModel subscribes to menuData and then requests the list. Each list it emits replaces
 * the adapter's items wholesale. Rows are TypeTag items drawn by CleanupPointAdapter, and their
 * clicks go to MenuItemActionHandler.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.lib.common.widget.drawable.DividerShape
import app.util.codec.StringUtils
import app.cache.request.TypeTag
import app.module.feature.cleanup.R
import app.ui.binding4.AbstractContentBinding
import app.cleanup.ui.adapter.CleanupPointAdapter
import app.cleanup.ui.point.viewmodel.MenuItemActionHandler
import app.cleanup.ui.point.viewmodel.PointViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.list.adapter.SectionAdapter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * This ARouter path lets other modules open the fragment by path string.
 */
@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<AbstractContentBinding, PointViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_point
    }


    /**
     * Built once per fragment instance, so every emission reuses the same adapter and its
     * registered row type.
     */
    private val adapter by lazy {
        SectionAdapter().apply {
            register(
                TypeTag::class.java, CleanupPointAdapter().also {
                    it.itemClickListener = MenuItemActionHandler(this@PointFragment)
                }
            )
        }
    }

    override fun createViewModel(): PointViewModel {
        // Scoping to the fragment keeps the view model across configuration changes and separate
        // from the activity's.
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initView() {
        activity?.title = StringUtils.decode(byteArrayOf(), 24)
        binding.contentRecycler.layoutManager = LinearLayoutManager(context)
        binding.contentRecycler.addItemDecoration(
            DividerItemDecoration(
                binding.contentRecycler.context,
                1
            ).apply {
                setDrawable(DividerDrawableFactory.invoke())
            }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.menuData.observe(this) { list ->
            binding.contentRecycler.adapter = adapter
            adapter.items = list
            // There is no diffing, so every row is rebound.
            adapter.notifyDataSetChanged()

            binding.contentText.text = list.size.toString()
            // For example, an empty list shows "0" as the count and sets the tip. A non-empty list
            // only updates the count.
            if (list.size == 0) binding.tipText.text = StringUtils.decode(byteArrayOf(), 87)
        }
        // The load is requested after the observer is attached, and results arrive through
        // menuData.
        viewModel.getMenuList()
    }

    override fun onViewBound() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val defaultIndex = 0

        private val DividerDrawableFactory: () -> Drawable
            get() = {
                DividerShape(1).also {
                    // The ARGB literal 0xFFC8C8C8 is opaque light grey. It is a Long because it is
                    // above Int.MAX_VALUE, so toInt() wraps it to the matching negative Int.
                    it.color = 0xFFC8C8C8.toInt()
                }
            }
    }
}
