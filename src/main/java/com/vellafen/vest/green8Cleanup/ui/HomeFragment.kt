package com.vellafen.vest.green8Cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.section.SectionAdapter
import app.util.codec.ByteStringDecoder
import app.cache.request.ParcelItem
import app.cache.request.UpdateRecord
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.cache.request.ParcelableScene
import app.core.scenes.model.ToolBase
import app.core.support.fragment.FallbackFragment
import app.core.ui.base.ItemClickListener
import app.ui.base.binding.BaseBindingFragment
import app.logging.Log2 as Logger
import app.core.vest.cleanup.R
import app.core.vest.cleanup.databinding.CleanupFragmentHomeBinding
import app.core.vest.cleanup.home.HomeHeaderFragment
import app.home.header.ScenesComponent
import app.core.vest.cleanup.home.ScenesComponentFactory
import app.cleanup.menu.adapter.CleanupAdapter
import app.cleanup.menu.adapter.CleanupHeaderAdapter
import app.scenes.ui.adapter.HomeFooterAdapter
import app.scenes.ui.adapter.MenuAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.codec.StringCipher

/**
 * Home page
 */
@Route(path = "/v_cl/fragment/home")
open class HomeFragment : BaseBindingFragment<CleanupFragmentHomeBinding, ScenesComponent>() {
    private val homeViewModel: ToolsViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
        }
    }

    val cleanAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ToolBase::class, CleanupAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ToolBase ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    val appsAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ToolBase::class.java, HomeFooterAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ToolBase ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    private val summaryAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ToolBase::class.java, MenuAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ToolBase ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    val trashAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ToolBase::class.java, CleanupHeaderAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ToolBase ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    val scenesAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ParcelableScene::class, UpdateRecord().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ParcelableScene ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter.register(Int::class, ParcelItem())
        adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Logger.log(
                ByteStringDecoder.decode(byteArrayOf(), 101),
                ByteStringDecoder.decode(byteArrayOf(), 8) + this
        )

        setupNavigation {
            when (it) {
                REQUEST_NONE -> {

                }
                else -> {

                }
            }
        }
        viewModel.let {
            it.component.observe(viewLifecycleOwner, Observer { data ->
                if (homeHeader.homeRecycler.adapter == null) {
                    homeHeader.homeRecycler.adapter = cleanAdapter
                }
                val priorityItems = ArrayList<Any>()
                data.priorityList?.let { list -> priorityItems.addAll(list) }
                cleanAdapter.items = priorityItems
                cleanAdapter.notifyDataSetChanged()

                if (homeHeader.appsRecycler.adapter == null) {
                    homeHeader.appsRecycler.adapter = appsAdapter
                }
                val basicItems = ArrayList<Any>()
                data.basicList?.let { list -> basicItems.addAll(list) }
                appsAdapter.items = basicItems
                appsAdapter.notifyDataSetChanged()

                if (homeHeader.trashRecycler.adapter == null) {
                    homeHeader.trashRecycler.adapter = trashAdapter
                }
                val securityItems = ArrayList<Any>()
                data.securityList?.let { list -> securityItems.addAll(list) }
                if (securityItems.size == 0) {
                    homeHeader.trashRecycler.visibility = View.GONE
                }
                trashAdapter.items = securityItems
                trashAdapter.notifyDataSetChanged()

                if (homeHeader.scenesRecycler.adapter == null) {
                    homeHeader.scenesRecycler.adapter = scenesAdapter
                }
                val sceneItems = ArrayList<Any>()
                data.coreList?.let { list -> sceneItems.addAll(list) }
                sceneItems.add(data.footerValue)
                scenesAdapter.items = sceneItems
                scenesAdapter.notifyDataSetChanged()

                // Resolve the scene registered for each listed tool
                val scenes = ArrayList<Any>()
                data.priorityList?.forEach { tool ->
                    val scene = ScenesManager.instance.getScene(tool.type)
                    if (scene != null) {
                        scenes.add(scene)
                    }
                }
                data.basicList?.forEach { tool ->
                    val scene = ScenesManager.instance.getScene(tool.type)
                    if (scene != null) {
                        scenes.add(scene)
                    }
                }
            })
        }
    }

    override fun createViewModel(): ScenesComponent {
        return ViewModelProvider(requireActivity(), ScenesComponentFactory())
                .get(ScenesComponent::class.java)
    }

    override fun setupDialogViews() {
        Logger.log(
                ByteStringDecoder.decode(byteArrayOf(), 214),
                StringCipher.decode(byteArrayOf(), 253) + this
        )
    }

    open fun setupNavigation(listener: (Int) -> Unit) {
        Logger.log(
                StringCipher.decode(byteArrayOf(), 216),
                StringCipher.decode(byteArrayOf(), 125) + this
        )
        FallbackFragment.instance.showFragment(
                childFragmentManager, HomeHeaderFragment(), R.id.content_layout, ""
        )
    }

    override fun loadDialogData() {
        Logger.log(
                StringCipher.decode(byteArrayOf(), 20),
                StringCipher.decode(byteArrayOf(), 122) + this
        )

        homeHeader.homeRecycler.run {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 2)
        }

        homeHeader.appsRecycler.run {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (appsAdapter.items[position] is ToolBase) {
                            true -> 6
                            false -> 6
                        }
                    }
                }
            }
        }

        homeHeader.trashRecycler.run {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 1)
        }

        homeHeader.scenesRecycler.run {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home

    companion object {
        const val REQUEST_NONE = 0

        init {
            StringCipher.decode(byteArrayOf(), 243)
        }
    }
}
