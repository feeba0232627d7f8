/*
 * Builds a two-level list of junk files from a flat list of categories held in HandlerCache.
 * loadData regroups every category's files by groupIndex into top-level groups and, inside each
 * group, by label into per-category check items; it writes them into viewModel.groups and then
 * calls refreshItems. observeViewModel pushes each groupsLiveData emission into one shared
 * MultiTypeAdapter and shows the total size on the button. The button passes the context to
 * viewModel.gotoClean.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.binding.BaseBindingFragment
import com.app.cleanup.R
import app.ui.binding.JunkDetailBinding as CleanupFragmentJunkDetailBinding
import app.scenes.ui.adapter.JunkDetailAdapter2 as AccordionAdapter
import app.scenes.ui.adapter.JunkDetailAdapter as CheckItemAdapter
import app.junk.detail.ui.CheckClickListener
import app.junk.detail.ui.ExpandToggleListener
import app.junk.detail.ui.JunkDetailViewModel
import app.junk.detail.ui.JunkDetailViewModelFactory
import app.cache.request.SyncToggle as CheckboxItem
import app.cache.request.Snapshot as JunkGroupItem
import ad.callback.FileEntry
import ad.callback.ListItem
import app.permission.ui.setDebouncedClickAction
import app.base.timeout.HandlerCache
import app.util.format.SizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import app.util.codec.StringCipher
import app.util.codec.StringShield

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding,
        JunkDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail
    /**
     * Lazy, so every observation reuses one adapter; each of the two item types gets its own
     * binder and a click listener that holds this fragment.
     */
    val adapter by lazy {
        val sec = MultiTypeAdapter()
        sec.register(JunkGroupItem::class.java, AccordionAdapter().apply {
            itemClickListener = CheckClickListener(this@JunkDetailFragment)
        })
        sec.register(CheckboxItem::class, CheckItemAdapter().apply {
            itemClickListener = ExpandToggleListener(this@JunkDetailFragment)
        })
        sec
    }

    override fun onViewBound() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The adapter is attached on the first emission only, so the list has none until data
        // arrives; every emission replaces all items and redraws the whole list.
        viewModel.groupsLiveData.observe(viewLifecycleOwner) { items ->
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        viewModel.totalSizeLiveData.observe(viewLifecycleOwner) {
            binding.button.text = StringCipher.decode(byteArrayOf(), 2) +
                    SizeFormatter.format(it)
        }
    }

    override fun loadData() {
        activity?.setTitle(StringShield.decode(byteArrayOf(), 99))
        // The safe cast turns a missing entry or a value of another type into null.
        val flatChildren =
            HandlerCache.getInstance().take(StringCipher.decode(byteArrayOf(), 205)) as? MutableList<ListItem>
        val groups = viewModel.groups
        // Groups are cleared before the empty check, so a reload without data leaves them empty
        // and skips refreshItems.
        groups.clear()

        if (flatChildren.isNullOrEmpty()) return

        val allFiles = flatChildren.flatMap { it.children.orEmpty() }
        // groupBy keeps first-appearance order: files with groupIndex 2, 1, 2 give group 2 first,
        // then group 1.
        val byType = allFiles.groupBy { file ->
            file.groupIndex
        }
        byType.forEach { (type, list) ->
            val name = when (type) {
                1 ->
                    StringShield.decode(byteArrayOf(), 247)
                2 ->

                    StringCipher.decode(byteArrayOf(), 142)
                3 ->
                    StringCipher.decode(byteArrayOf(), 128)
                4 ->
                    StringShield.decode(byteArrayOf(), 10)
                else ->
                    StringCipher.decode(byteArrayOf(), 143)
            }

            val size = viewModel.calculateSize(list)

            val typeItem = JunkGroupItem(name, size, false, true)

            // group children by label name
            val grouped = list.groupBy { it.label }
            val second = mutableListOf<CheckboxItem>()
            grouped.forEach { (labelName, files) ->
                // find matching parent in flatChildren
                val parent = flatChildren.firstOrNull { it.title == labelName }
                if (parent != null) {
                    val children = ArrayList<FileEntry>()
                    children.addAll(parent.children!!)
                    // A new item is built, so replacing its children and size does not change the
                    // category object in flatChildren.
                    val secondItem = ListItem(
                        type = parent.type,
                        id = parent.id,
                        title = parent.title,
                        icon = parent.icon,
                        size = parent.size,
                        subtitle = parent.subtitle,
                        children = children
                    )
                    secondItem.children = files as MutableList<FileEntry>
                    // Size covers only this group's files: a category with five files, three of
                    // them in group 1, shows those three and their size there.
                    secondItem.size = viewModel.calculateSize(files)
                    second.add(CheckboxItem(true, secondItem, typeItem))
                }
            }
            // attach second-level and add to groups
            typeItem.entries = second
            groups.add(typeItem)
        }
        // Called once, after all groups are built.
        viewModel.refreshItems()
    }


    override fun createViewModel(): JunkDetailViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory())[JunkDetailViewModel::class.java]
    }

    override fun setupViews() {
        // The layout manager is set here; the adapter is attached later, when the first data
        // arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.button.setDebouncedClickAction {
            val context = requireContext()
            viewModel.gotoClean(context)
        }
    }

    companion object {
        /** The view model of [fragment], for its list's click listeners. */
        @JvmStatic
        fun viewModelOf(fragment: JunkDetailFragment): JunkDetailViewModel = fragment.viewModel
    }
}
