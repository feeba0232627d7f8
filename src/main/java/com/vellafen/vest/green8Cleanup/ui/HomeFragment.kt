/*
 * Builds a home screen out of four RecyclerViews, each fed by a lazily created SectionAdapter that
 * maps item classes to row adapters. loadDialogData gives each list its layout manager.
 * observeViewModel subscribes to homeData on the activity-scoped ScenesComponent, and on each
 * emission attaches each adapter the first time, replaces its items and rebinds it. A click on any
 * row finds the item at that position and passes it, with the host activity, to the shared
 * ToolsViewModel.
 */
package com.vellafen.vest.green8Cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.SectionAdapter
import app.util.codec.ByteStringDecoder
import app.cleanup.menu.adapter.CleanupHomeAdapter
import app.cache.request.UpdateRecord
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.cache.request.ParcelableScene
import app.cleanup.menu.adapter.CleanupMenuAdapter
import app.ads.util.FragmentHelper
import app.core.ui.base.ItemClickListener
import app.ui.base.binding.BaseBindingFragment
import app.logging.Log2 as Logger
import app.core.vest.cleanup.R
import app.resource.item.HomeBinding
import app.home.header.HomeHeaderFragment
import app.home.header.ScenesComponent
import app.home.header.ViewModelFactory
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
open class HomeFragment : BaseBindingFragment<HomeBinding, ScenesComponent>() {
    /**
     * Scoped to the activity through requireActivity, so sibling fragments of the same activity
     * share this instance; because it is lazy, the first access must happen while the fragment is
     * attached or requireActivity throws.
     */
    private val homeViewModel: ToolsViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
        }
    }

    /** The tools' view model (opens a tool), for the home page's item click listeners. */
    val toolsViewModel: ToolsViewModel
        get() = homeViewModel

    /** The home page's view model (opens a scene, refreshes an entry), for the item click listeners. */
    val homeViewModelRef: ScenesComponent
        get() = viewModel

    /**
     * Shows UpdateRecord rows through CleanupAdapter in homeRecycler; the click listener indexes
     * this same adapter's items, so a position is only meaningful against the list most recently
     * assigned in the observer.
     */
    val cleanAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(UpdateRecord::class, CleanupAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    // The safe cast makes a click on a position holding any other type a no-op
                    // instead of a ClassCastException.
                    val item = adapter.items[position] as? UpdateRecord ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    /**
     * Backs jumpRecycler; its items list is also read by that recycler's span lookup, so it must
     * stay in step with what is displayed.
     */
    val appsAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(UpdateRecord::class.java, CleanupMenuAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? UpdateRecord ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    private val summaryAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(UpdateRecord::class.java, CleanupHomeAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? UpdateRecord ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    /**
     * Backs headerRecycler, which the observer hides whenever this adapter receives no items.
     */
    val trashAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(UpdateRecord::class.java, CleanupHeaderAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? UpdateRecord ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        adapter
    }

    /**
     * Mixes two row types: ParcelableScene items go to MenuAdapter and are clickable, while an Int
     * goes to HomeFooterAdapter, which gets no click listener.
     */
    val scenesAdapter: SectionAdapter by lazy {
        val adapter = SectionAdapter()
        adapter.register(ParcelableScene::class, MenuAdapter().apply {
            itemClickListener = object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val item = adapter.items[position] as? ParcelableScene ?: return
                    homeViewModel.onItemClick(requireActivity(), item)
                }
            }
        })
        // The Int rendered here is the limit value that the observer appends after the scenes, so
        // the footer is always the last row.
        adapter.register(Int::class, HomeFooterAdapter())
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
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and is re-registered with the next view.
        viewModel.let {
            it.homeData.observe(viewLifecycleOwner, Observer { data ->
                if (binding.homeRecycler.adapter == null) {
                    binding.homeRecycler.adapter = cleanAdapter
                }
                // Each emission builds a fresh list, and a null includeFilters just leaves it
                // empty; notifyDataSetChanged then rebinds every row rather than diffing.
                val priorityItems = ArrayList<Any>()
                data.includeFilters?.let { list -> priorityItems.addAll(list) }
                cleanAdapter.items = priorityItems
                cleanAdapter.notifyDataSetChanged()

                if (binding.jumpRecycler.adapter == null) {
                    binding.jumpRecycler.adapter = appsAdapter
                }
                val basicItems = ArrayList<Any>()
                data.includeSources?.let { list -> basicItems.addAll(list) }
                appsAdapter.items = basicItems
                appsAdapter.notifyDataSetChanged()

                if (binding.headerRecycler.adapter == null) {
                    binding.headerRecycler.adapter = trashAdapter
                }
                val securityItems = ArrayList<Any>()
                data.excludeSources?.let { list -> securityItems.addAll(list) }
                // Visibility follows the list size: a null or empty excludeSources gives size 0
                // and the recycler is GONE, while one or more entries make it VISIBLE again.
                if (securityItems.size == 0) {
                    binding.headerRecycler.visibility = View.GONE
                } else {
                    binding.headerRecycler.visibility = View.VISIBLE
                }
                trashAdapter.items = securityItems
                trashAdapter.notifyDataSetChanged()

                if (binding.recommendRecycler.adapter == null) {
                    binding.recommendRecycler.adapter = scenesAdapter
                }
                val sceneItems = ArrayList<Any>()
                data.sortKeys?.let { list -> sceneItems.addAll(list) }
                // With two sortKeys the list becomes [scene, scene, limit], so positions 0 and 1
                // open scenes and position 2 is the footer.
                sceneItems.add(data.limit)
                scenesAdapter.items = sceneItems
                scenesAdapter.notifyDataSetChanged()

                // Resolve the scene registered for each listed tool
                val scenes = ArrayList<Any>()
                // Looks up the registered scene for each tool's type, first for includeFilters and
                // then for includeSources, skipping types for which ScenesManager returns null.
                data.includeFilters?.forEach { tool ->
                    val scene = ScenesManager.instance.getScene(tool.type)
                    if (scene != null) {
                        scenes.add(scene)
                    }
                }
                data.includeSources?.forEach { tool ->
                    val scene = ScenesManager.instance.getScene(tool.type)
                    if (scene != null) {
                        scenes.add(scene)
                    }
                }
            })
        }
    }

    /**
     * Uses the activity as the ViewModelStoreOwner, so this fragment shares one ScenesComponent
     * with anything else that asks the same activity.
     */
    override fun createViewModel(): ScenesComponent {
        return ViewModelProvider(requireActivity(), ViewModelFactory())
                .get(ScenesComponent::class.java)
    }

    override fun setupDialogViews() {
        Logger.log(
                ByteStringDecoder.decode(byteArrayOf(), 214),
                StringCipher.decode(byteArrayOf(), 253) + this
        )
    }

    /**
     * Overridable; places HomeHeaderFragment into R.id.content_layout through
     * childFragmentManager, so the header is nested inside this fragment and goes away with it;
     * observeViewModel calls it on every run.
     */
    open fun setupNavigation(listener: (Int) -> Unit) {
        Logger.log(
                StringCipher.decode(byteArrayOf(), 216),
                StringCipher.decode(byteArrayOf(), 125) + this
        )
        FragmentHelper.showFragment(
                childFragmentManager, HomeHeaderFragment(), R.id.content_layout, ""
        )
    }

    /**
     * Attaches the layout managers; a RecyclerView lays out no rows until it has one, even after
     * its adapter is set.
     */
    override fun loadDialogData() {
        Logger.log(
                StringCipher.decode(byteArrayOf(), 20),
                StringCipher.decode(byteArrayOf(), 122) + this
        )

        // Two-column grid, so homeRecycler places its cleanup tiles in pairs.
        binding.homeRecycler.run {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 2)
        }

        binding.jumpRecycler.run {
            // Six spans per row, with the lookup below choosing how many of them each item fills.
            layoutManager = GridLayoutManager(this@HomeFragment.context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Both branches return the full six spans, so every item, whether or not
                        // it is an UpdateRecord, occupies a whole row; the lookup reads
                        // appsAdapter.items directly, so a position must be valid for the list
                        // currently assigned.
                        return when (appsAdapter.items[position] is UpdateRecord) {
                            true -> 6
                            false -> 6
                        }
                    }
                }
            }
        }

        // A one-column grid, which stacks the header rows one per line.
        binding.headerRecycler.run {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 1)
        }

        // Vertical linear list for the scene rows and the trailing footer.
        binding.recommendRecycler.run {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home

    companion object {
        /**
         * Matched against the Int handed to the setupNavigation listener in observeViewModel.
         */
        const val REQUEST_NONE = 0

        init {
            StringCipher.decode(byteArrayOf(), 243)
        }
    }
}
