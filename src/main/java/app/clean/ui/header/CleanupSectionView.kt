/*
 * Builds a collapsible section for a cleanup screen: a header that toggles expansion, a footer
 * that reports clicks through onSectionClick, and two vertical lists with divider lines. The
 * Options list sits in detailList and is shown or hidden by the expand state, while the Node list
 * sits in listView. createView must run before anything touches binding, the adapters or
 * expandState, since those are lateinit and the expand observer writes to the binding. Scan
 * results arrive later through populateSection or updateItem, which both attach a ListItem to
 * matching nodes and redraw that list.
 */
package app.clean.ui.header

import app.clean.base.res.ResourceHolder
import app.clean.common.R
import app.ui.databinding2.ExpandableListBaseBinding
import ad.callback.ListItem
import app.cleanup.adapter.CleanupAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.model2.Credentials
import app.model2.Node
import app.model2.Options
import app.base.di.AppComponentHolder
import app.base.core.lib.common.widget.drawable.DividerShape as DividerDrawable
import app.util.codec.HiddenCalls
import app.util.codec.StringCodec
import app.list.adapter.SectionAdapter
import support.binding.BindingUtil
import androidx.recyclerview.widget.DividerItemDecoration as VerticalDividerDecoration
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CleanupSectionView(
    context: Context,
    var onSectionClick: () -> Unit,
    var onExpandChanged: (Boolean, Options) -> Unit,
    var onItemSelected: (Node) -> Unit
) : ItemHolder<Any>(context) {
    /**
     * Delegated to ExpandObserver, so each assignment restyles the arrow icon and detailList
     * visibility; the starting value true fires no change, so the initial look comes from the
     * layout itself.
     */
    private var expandState by ExpandObserver(true, this)
    lateinit var binding: ExpandableListBaseBinding
    lateinit var adapter: SectionAdapter
    lateinit var detailAdapter: SectionAdapter
    var items = ArrayList<Options>()
    var sectionType = 0
    var sectionData: Credentials? = null

    /** The app kind of the page (2 WeChat, 4 QQ), under the name the fragment sets it by. */
    var cleanType: Int
        get() = sectionType
        set(value) {
            sectionType = value
        }

    /** The scan animation of the page's app kind. */
    var animationAsset: Credentials? = null

    override fun createView(context: Context): View {
        // Inflated without a parent, so the layout params are set by hand below: width -1 is match
        // parent and height -2 is wrap content.
        val sectionView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        itemView = sectionView
        itemView.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        val dataBinding: ViewDataBinding? = BindingUtil.bind(itemView)
        // Force-unwrapped and cast, so a null binding or a binding of another type throws here
        // instead of later.
        binding = dataBinding!! as ExpandableListBaseBinding
        adapter = SectionAdapter()
        detailAdapter = SectionAdapter()

        adapter.register(Options::class, JunkClassifyAdapter().apply {
            itemClickListener = SelectionViewBinder (this@CleanupSectionView)
        })

        detailAdapter.register(Node::class, CleanupAdapter().apply {
            itemClickListener = ScanActionClickListener(this@CleanupSectionView)
        })

        // The Options adapter goes into detailList, the view that the expand toggle hides; the
        // Node adapter goes into listView, which the toggle leaves visible.
        setupList(binding.detailList, adapter)
        setupList(binding.listView, detailAdapter)

        binding.frameContainer.setOnClickListener {
            // Only flips the flag; the delegate then swaps the icon and the list visibility.
            expandState = !expandState
        }
        binding.footerText.setOnClickListener {
            onSectionClick()
        }
        binding.footerText.text = StringCodec.decode(byteArrayOf(), 24)
        binding.footerText.alpha = 0.5f
        HiddenCalls.invokeOnView(byteArrayOf(), 130, binding.footerText, false)
        return itemView
    }

    fun setupList(listView: RecyclerView, adapter: SectionAdapter) {
        val context = listView.context
        val layoutManager = LinearLayoutManager(context)

        layoutManager.setOrientation(RecyclerView.VERTICAL)


        listView.layoutManager = layoutManager
        val divider = VerticalDividerDecoration(context, RecyclerView.VERTICAL)
        // Resources are taken from the app component rather than the list's own context, and the
        // divider color likewise comes from ResourceHolder.
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // One dp, rounded to whole pixels
        val dp = HiddenCalls.invokeOnResources(byteArrayOf(), 117, resources).density * 1.0f + 0.5f


        // The thickness is truncated after adding 0.5, so it rounds: a density of 2.75 gives 3.25,
        // which becomes a 3 px line.
        val drawable = DividerDrawable(dp.toInt())
        drawable.color = ResourcesCompat.getColor(
            ResourceHolder.appResources(),
            R.color.cleanup_divider, null
        )
        divider.setDrawable(drawable)
        listView.addItemDecoration(divider)

        listView.adapter = adapter
    }


    private class ExpandObserver(
        default: Boolean,
        private val owner: CleanupSectionView
    ) : ObservableProperty<Boolean>(default) {

        /**
         * Runs after every assignment, even when the value is unchanged, because
         * ObservableProperty's default beforeChange accepts all values.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                owner.binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
                owner.binding.detailList.visibility = View.VISIBLE
            } else {
                owner.binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
                owner.binding.detailList.visibility = View.GONE
            }
        }
    }

    /** Hands the files found of media kind [type] to its entry (the scan observer's name). */
    fun populateSection(type: Int, details: ListItem) = updateNodeChild(type, details)

    /** Hands the files found of media kind [type] to its entry (the event handler's name). */
    fun updateItem(type: Int, details: ListItem) = updateNodeChild(type, details)

    /**
     * Compares info with the type of every node, so all duplicates get the same child: info 3
     * against node types 1, 3, 3 sets the last two. With no match, no node changes but the list is
     * still redrawn.
     */
    fun updateNodeChild(info: Int, details: ListItem) {
        for (node in detailAdapter.items as Iterable<Node>) {
            if (info == node.type)
                node.child = details
        }
        detailAdapter.notifyDataSetChanged()
    }
}
