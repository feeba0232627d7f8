package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.binding.BaseBindingFragment
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupFragmentJunkDetailBinding
import com.app.cleanup.junk.binder.AccordionAdapter
import com.app.cleanup.junk.binder.CheckItemAdapter
import app.junk.detail.ui.CheckClickListener
import app.junk.detail.ui.ExpandToggleListener
import app.junk.detail.ui.JunkDetailViewModel
import app.junk.detail.ui.JunkDetailViewModelFactory
import com.app.cleanup.model.CheckboxItem
import com.app.cleanup.model.JunkGroupItem
import ad.callback.FileEntry
import ad.callback.ListItem
import app.permission.ui.setDebouncedClickAction
import com.common.lib.core.data.cache.SectionCache
import app.util.format.SizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import app.util.codec.StringCipher
import app.util.codec.StringShield

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding,
        JunkDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail
    val adapter by lazy {
        val sec = MultiTypeAdapter()
        sec.register(JunkGroupItem::class.java, AccordionAdapter().apply {
            itemClickListener = ExpandToggleListener(this@JunkDetailFragment)
        })
        sec.register(CheckboxItem::class, CheckItemAdapter().apply {
            itemClickListener = CheckClickListener(this@JunkDetailFragment)
        })
        sec
    }

    override fun onViewBound() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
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
        val flatChildren =
            SectionCache.get<MutableList<ListItem>>(StringCipher.decode(byteArrayOf(), 205))
        val groups = viewModel.groups
        groups.clear()

        if (flatChildren.isNullOrEmpty()) return

        val allFiles = flatChildren.flatMap { it.children.orEmpty() }
        val byType = allFiles.groupBy { file ->
            file.position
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

            val size = viewModel.sumSelectedSize(list)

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
                    secondItem.size = viewModel.sumSelectedSize(files)
                    second.add(CheckboxItem(true, secondItem, typeItem))
                }
            }
            // attach second-level and add to groups
            typeItem.children = second
            groups.add(typeItem)
        }
        viewModel.refreshItems()
    }


    override fun createViewModel(): JunkDetailViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory())[JunkDetailViewModel::class.java]
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.button.setDebouncedClickAction {
            val context = requireContext()
            viewModel.gotoClean(context)
        }
    }

}
