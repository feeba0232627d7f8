/*
 * Popup list of CleanupHeader rows used as a sort menu. init inflates the layout, sets a vertical
 * RecyclerView on the public SectionAdapter, and registers SortAdapter for CleanupHeader with row
 * clicks sent to an ItemSelectHandler that holds this popup. Callers fill adapter.items, then show
 * the window. Each row shows its header's title, highlighted and with its icon visible when
 * expanded is true.
 */
package app.cleanup.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.di.baseAppComponent
import app.ui.base.binding.BaseBindingAdapter
import app.feature.base.context.resources2
import androidx.databinding.ViewDataBinding
import app.cleanup.module.R
import app.ui.databinding2.IconTextBinding
import app.model2.CleanupHeader
import app.list.adapter.SectionAdapter
import app.util.text.StringBuildHelper

class SortPopupWindow(
    val context: Context
) : PopupWindow(context) {

    /**
     * Public so the owning view can replace items and call notifyDataSetChanged.
     */
    val adapter = SectionAdapter()
    var sortLabel: String = ""
    private var recyclerView: RecyclerView? = null

    class SortAdapter : BaseBindingAdapter<CleanupHeader>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
                : RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.cleanup_sort_item, parent, false)
            return SortViewHolder(view)
        }

        /**
         * Inner so the holder can reach SortAdapter's itemClickListener and its adapter's items.
         */
        inner class SortViewHolder(itemView: View) : BindingViewHolder<CleanupHeader, ViewDataBinding>(itemView) {

            init {
                // layoutPosition is read at click time, so the item matches the row as it is now
                // laid out; a null listener ignores the click.
                itemView.setOnClickListener {
                    itemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        this@SortAdapter.adapter.items[layoutPosition] as CleanupHeader
                    )
                }
            }

            /**
             * The cast assumes the binding made from cleanup_sort_item is an IconTextBinding, and
             * fails otherwise.
             */
            override fun bind(itemData: CleanupHeader) {
                with((binding as IconTextBinding)) {
                    label.text = itemData.title
                    // INVISIBLE rather than GONE keeps the icon's space, so labels line up whether
                    // or not a row is expanded.
                    if (itemData.expanded) {
                        label.setTextColor(
                            ResourcesCompat.getColor(resources2, R.color.cleanup_junk_health, null)
                        )
                        icon.visibility = View.VISIBLE
                    } else {
                        label.setTextColor(
                            ResourcesCompat.getColor(resources2, R.color.cleanup_subtitle, null)
                        )
                        icon.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    init {
        // Inflated with no parent because the popup takes it as its contentView.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        val sortAdapter = SortAdapter()
        sortAdapter.itemClickListener = ItemSelectHandler(this@SortPopupWindow)
        adapter.register(CleanupHeader::class.java, sortAdapter)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The label is needed because inside run, adapter would name the RecyclerView's own
            // property.
            adapter = this@SortPopupWindow.adapter
        }
        contentView = view
        val resources = baseAppComponent.context().resources
        // 136dp wide, rounded to whole pixels
        width = (StringBuildHelper.displayMetrics(byteArrayOf(), 117, resources).density * 136.0f + 0.5f).toInt()
        // A background drawable is set so that, together with isOutsideTouchable, touches outside
        // the window can dismiss it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        // Focusable lets the popup take key events such as back.
        isFocusable = true
        // The interceptor receives touch events before the popup window handles them.
        this@SortPopupWindow.setTouchInterceptor(OutsideTouchListener(this@SortPopupWindow))
    }
}
