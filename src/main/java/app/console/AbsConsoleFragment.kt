/*
 * Shows diagnostic items as a list inside a dialog, where subclasses supply the items and the
 * RecyclerView. Once the activity is created, a lifecycleScope coroutine loads the items, builds
 * the adapter, sets up the list, and only then starts every item's run in its own coroutine. Items
 * refresh their rows through a shared listener that calls notifyItemChanged at the position
 * recorded by addItem. So items should be added through addItem, and the adapter always exists
 * before any run can report a change.
 */
package app.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding7.BaseFlowTextBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.coroutines.DispatcherSet
import common.utils.ResourceUtils
import io.reactivex.rxjava3.functions.Consumer
import app.base.di.AppComponentHolder
import app.base.kit.ui.common.config.DialogConfig
import app.base.kit.ui.common.adapter.BaseAdapter
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.base.core.adapter.BaseViewHolder as BaseKeyViewHolder
import app.base.core.lib.common.widget.drawable.DividerShape as ColorDivider
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 控制台面板，以列表形式展示诊断项。
 */
abstract class AbsConsoleFragment : BaseDialogFragment() {
    /**
     * Assigned only after loadItems returns, so reading it earlier throws.
     */
    lateinit var adapter: BaseAdapter<ConsoleViewHolder, ConsoleItem>

    abstract class ConsoleItem(title: CharSequence) {
        /**
         * 更新项状态
         */
        abstract suspend fun run()

        /**
         * 点击项
         */
        open fun onItemClick(context: Context?, position: Int) {
        }

        // Set by addItem to the item's index in the list; stays -1 for items added any other way.
        @JvmField
        var position = -1
        // Set by addItem to the fragment's listener; run implementations invoke it after updating
        // state.
        var changeListener: Consumer<ConsoleItem>? = null

        @JvmField
        var title: CharSequence = ""
        @JvmField
        var state: CharSequence = ""
        /**
         * 提示
         */
        var hint: String = ""

        /** The row's label (its number and title), made by the row's binding on first use. */
        @JvmField
        var label: String? = null

        init {
            this.title = title
        }

        // Application context from the DI holder, usable without a fragment context.
        fun getAppContext(): Context {
            return AppComponentHolder.baseAppComponent.context()
        }
    }

    abstract class SimpleConsoleItem(title: CharSequence) : ConsoleItem(title) {
        abstract suspend fun fetchState(): CharSequence
        /**
         * Only fetchState runs on the background dispatcher; withContext then resumes on the
         * caller's dispatcher, so the listener runs there.
         */
        override suspend fun run() {
            state = withContext(DispatcherSet.Background) { fetchState() }
            changeListener?.accept(this)
        }
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>
    abstract fun getRecyclerView(): RecyclerView

    override val contentHeight: Int
        get() = (DialogConfig.getScreenHeight() * 0.85F).toInt()

    /**
     * Position is the list size before adding: on an empty list the first item gets 0 and the
     * second gets 1. These match adapter indices only while the list is not reordered.
     */
    fun addItem(items: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = items.size
        item.changeListener = itemChangeListener

        items.add(item)
    }

    /**
     * Without the JvmName, this extension would compile to the same JVM signature as
     * addItem(items, item).
     */
    @JvmName("addItemTo")
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) = addItem(this, item)

    /**
     * The null check covers callers that pass null through the Java Consumer interface.
     */
    private val itemChangeListener = Consumer<ConsoleItem> {
        if (it != null) adapter.notifyItemChanged(it.position)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)

            val recyclerView = getRecyclerView()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // 1 is the vertical orientation, giving a divider between stacked rows.
            recyclerView.addItemDecoration(DividerItemDecoration(
                requireContext(), 1
            ).apply {
                setDrawable(ColorDivider(1).apply {
                    color = 0xFFE9E9E9.toInt()
                })
            })

            // Each item gets its own coroutine, so a slow item does not hold back the others, and
            // updates can arrive in any order.
            for (item in items) {
                lifecycleScope.launch { item.run() }
            }
        }
    }

    override fun getColumnWidth(): Int {
        // Subtracts 48dp of side margin. Without a context, 48 is subtracted as raw pixels
        // instead.
        return DialogConfig.getScreenWidth() - (context?.let { ResourceUtils.dpToPx(it, 24 * 2) } ?: 24 * 2)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    class ConsoleViewHolder(
        binding: BaseFlowTextBinding
    ) : BaseKeyViewHolder(binding), View.OnClickListener {
        override fun bind(pojo: Any?, position: Int) {
            pojo as ConsoleItem
            bindItem(pojo)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the row is being removed, so the click is ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = (binding as BaseFlowTextBinding).item
                if (item != null) {
                    item.onItemClick(v?.context, position)
                }
            }
        }

        /**
         * executePendingBindings applies the new item at once, so a recycled row does not briefly
         * show its previous item.
         */
        fun bindItem(item: ConsoleItem) {
            (binding as BaseFlowTextBinding).setItem(item)
            (binding as BaseFlowTextBinding).root.setOnClickListener(this)
            (binding as BaseFlowTextBinding).executePendingBindings()
        }
    }

    class ConsoleAdapter(
        context: Context, list: MutableList<ConsoleItem>
    ) : BaseAdapter<ConsoleViewHolder, ConsoleItem>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = BaseFlowTextBinding.inflate(layoutInflater, parent, false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ConsoleViewHolder
            val item = getItem(position)
            // getItem can return null, and such rows are left unbound.
            if (item != null) holder.bindItem(item)
        }
    }
}
