/*
 * Shows tool items in a two-column grid inside a toolbar screen. The view model is taken at
 * activity scope, and its tools LiveData drives the list. Each emission attaches the lazily built
 * adapter if needed, then replaces all items. initView prepares the torch controller and the
 * layout before any data arrives. Stopping the fragment or destroying its view turns the torch off
 * and rebinds the grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.context.getAppContext
import app.cleanup.tools.model.ToolItem
import app.list.adapter.SectionAdapter
import app.log2.Logger
import app.scenes.model.tools.ToolItemClickListener
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import app.tools.menu.item.adapter.ToolMenuAdapter
import app.torch.camera.TorchController
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.IncludeRecyclerBinding

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<IncludeRecyclerBinding, ToolsViewModel>() {

    val adapter: SectionAdapter
        get() = adapterLazy.value

    /**
     * Built on first access and shared by the observer and the lifecycle hooks, so onStop can
     * create it even if no data has arrived yet.
     */
    private val adapterLazy = lazy {
        val adapter = SectionAdapter()
        val mAdapter = ToolMenuAdapter()
        // The listener receives the outer section adapter, not the menu adapter that owns it.
        mAdapter.itemClickListener = ToolItemClickListener(this, adapter)
        // Only ToolItem is registered, so it is the only item type this adapter can bind.
        adapter.register(ToolItem::class.java, mAdapter)
        adapter
    }

    override fun getLayoutId() = LandingLayoutIds.cleanupx_fragment_tools

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.logDebug(
            TextDecoder.decode(byteArrayOf(), 33),
            StringDecoder.decode(byteArrayOf(), 146) + this
        )
        val viewModel = viewModel as ToolsViewModel
        // Tied to viewLifecycleOwner, so it is removed in onDestroyView and added again when the
        // view is recreated.
        viewModel.toolsLiveData.observe(viewLifecycleOwner) {
            // The adapter is attached on the first delivered data
            if ((binding as IncludeRecyclerBinding).recyclerView.adapter == null) {
                (binding as IncludeRecyclerBinding).recyclerView.adapter = adapter
            }
            // A fresh list is built each time; when items is null the list stays empty and the
            // grid is cleared.
            var list = ArrayList<ToolItem>()
            it.items?.let { items -> list.addAll(items) }
            adapter.items = list
            // The whole list is replaced, so every item is rebound.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Activity scope means every fragment of this kind under the same activity shares one view
     * model and its LiveData.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity(), ToolsViewModelFactory())[ToolsViewModel::class.java]

    override fun onViewBound() {
        Logger.logDebug(
            StringDecoder.decode(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 94) + this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the torch is switched off, all items are rebound.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Turning the torch off here too means leaving the screen does not leave it on.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }


    override fun initView() {
        Logger.logDebug(
            StringDecoder.decode(byteArrayOf(), 98),
            TextDecoder.decode(byteArrayOf(), 99) + this
        )
        // torchOn is reset both before and after the camera manager is replaced.
        TorchController.torchOn = false
        // This is an unchecked cast, so a null or different service throws here.
        TorchController.cameraManager = getAppContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 66))
                as CameraManager
        TorchController.torchOn = false
        (binding as IncludeRecyclerBinding).includedBinding.rootLayout
            .setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 120)))
        (binding as IncludeRecyclerBinding).includedBinding.toolbar.apply {
            this.setTitle(StringDecoder.decode(byteArrayOf(), 16))
        }
        (binding as IncludeRecyclerBinding).includedBinding.toolbar.setNavigationOnClickListener {
           activity?.onBackPressed()
        }

        (binding as IncludeRecyclerBinding).recyclerView.layoutManager= GridLayoutManager(context,2)
    }

    /**
     * Left empty because data arrives only through the LiveData observer.
     */
    override fun initData() {}

    companion object {

        const val DEFAULT_INDEX = 0;

        /**
         * Runs once, when the companion is first initialized, and the decoded value is not kept.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 76)
        }
    }


}
