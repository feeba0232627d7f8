/*
 * Shows a scene group from the activity-scoped ScenesViewModel as a title, a subtitle and a
 * vertical list of KeyedTask rows. loadDialogData gives the list its layout manager, and
 * observeViewModel pushes each non-null group into the views and the adapter. The adapter is
 * created lazily and is attached to the list when the first non-null group arrives.
 */
package app.task.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.R
import app.ui.binding.TextRecyclerBinding
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport as SceneGroup
import app.scenes.ui.adapter.SceneTaskAdapter
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter

class TaskListFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    // 列表使用的多类型 adapter，首次访问时创建
    val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(KeyedTask::class, SceneTaskAdapter())
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_task

    override fun createViewModel(): BaseViewModel {
        // The view model is keyed to the activity, so fragments of the same activity that ask for
        // ScenesViewModel this way get the same instance. requireActivity throws if the fragment
        // is not attached.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun setupDialogViews() {

    }

    override fun loadDialogData() {
        // 初始化 RecyclerView
        with(binding as TextRecyclerBinding) {
            listView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onViewBound() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with the view lifecycle stops updates once the view is destroyed.
        val owner = viewLifecycleOwner
        (viewModel as ScenesViewModel).sceneListData.observe(owner) { sceneGroup: SceneGroup? ->
            if (sceneGroup != null) {
                // 更新子标题
                (binding as TextRecyclerBinding).apply {
                    subtitleView.apply {
                        setText(sceneGroup.groupId)
                    }
                    // An empty group name hides the title.
                    if (sceneGroup.groupName.isEmpty()) {
                        titleView.visibility = View.GONE
                    } else {
                        titleView.apply {
                            setText(sceneGroup.groupName)
                            visibility = View.VISIBLE
                        }
                    }
                }
                // 更新适配器数据
                val items = sceneGroup.items
                with(binding as TextRecyclerBinding) {
                    // The adapter is attached only once, and later groups reuse it.
                    if (listView.adapter == null) {
                        listView.adapter = adapter
                    }
                    // A null item list becomes an empty list, which clears the rows.
                    // notifyDataSetChanged then rebinds every row.
                    adapter.items = items ?: emptyList()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 数据集
     */
    val adapter by adapterLazy

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
