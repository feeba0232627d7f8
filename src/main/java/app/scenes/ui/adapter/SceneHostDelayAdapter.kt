/*
 * Shows a list of ranked items as rows whose title, subtitle, progress bar and text colours depend
 * on a priority value and a reference count. The adapter holds one flag, delayEnabled, which every
 * row reads when it is bound. onCreateViewHolder inflates a row, and bind picks one of three
 * displays: loading, numeric or delayed. getDelayColor maps priority to a colour for both the
 * numeric and the delayed display, so the same ranges set colour in both. A change to delayEnabled
 * shows only in rows that are bound again.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.cache.request.RankedItem
import app.ui.Colors
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding.AdItem

class SceneHostDelayAdapter : BaseBindingAdapter<RankedItem>() {
    /**
     * Read at bind time by every row; while false, bind always shows the loading state.
     */
    var delayEnabled: Boolean = false

    companion object {
        // Picks the text colour for a delay value by range
        @JvmStatic
        fun getDelayColor(adapter: SceneHostDelayAdapter, i: Int, view: View): Int {
            val resources = view.context.resources
            return when (i) {
                in 0..30 -> {
                    ResourcesCompat.getColor(resources, Colors.green_15b464, null)
                }
                in 31..50 -> {
                    ResourcesCompat.getColor(resources, Colors.green_60c48b, null)
                }
                in 51..100 -> {
                    ResourcesCompat.getColor(resources, Colors.green_7acc9c, null)
                }
                in 101..200 -> {
                    ResourcesCompat.getColor(resources, Colors.red_f59285, null)
                }
                in 201..500 -> {
                    ResourcesCompat.getColor(resources, Colors.red_f47f6f, null)
                }
                else -> {
                    ResourcesCompat.getColor(resources, Colors.textRed, null)
                }
            }
        }
    }

    /**
     * The row is inflated without being attached to parent, so the RecyclerView attaches it.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder = DelayViewHolder(
        inflater.inflate(LandingLayoutIds.scenes_item_host_delay, parent, false)
    )

    inner class DelayViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder<RankedItem, AdItem>(itemView) {

        // Order of checks: a false flag or refCount 1 gives loading; refCount 2 with priority 0 or
        // more gives the numeric state; refCount 2 with a negative priority, or any other
        // refCount, gives the delayed state. For example, refCount 2 with priority 120 shows "120"
        // over a subtitle coloured red_f59285.
        override fun bind(item: RankedItem) {
            val adItem = item as RankedItem
            binding.iconView.setImageResource(adItem.rank)
            binding.actionView.text = adItem.title

            when {
                !delayEnabled -> showLoadingState()
                adItem.refCount == 1 -> showLoadingState()
                adItem.refCount == 2 -> {
                    when {
                        adItem.priority > -1 -> {
                            // The subtitle text follows the same priority ranges as getDelayColor,
                            // so the text and its colour change at the same bounds.
                            val text = when {
                                adItem.priority < 0 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 111)
                                adItem.priority in 0..30 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 229)
                                adItem.priority in 31..50 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 169)
                                adItem.priority in 51..100 -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 136)
                                adItem.priority in 101..200 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 229)
                                adItem.priority in 201..500 -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 156)
                                else -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 185)
                            }
                            val color = getDelayColor(this@SceneHostDelayAdapter, adItem.priority, itemView)

                            binding.subtitleView.apply {
                                this.text = text
                                setTextColor(color)
                                // Clears any background a recycled view may still carry.
                                background = null
                                visibility = View.VISIBLE
                            }

                            // The numeric value replaces the spinner.
                            binding.progressBar.visibility = View.GONE

                            binding.titleView.apply {
                                this.text = adItem.priority.toString()
                                setTextColor(ResourcesCompat.getColor(itemView.resources, Colors.primaryTextColor, null))
                                visibility = View.VISIBLE
                            }
                        }
                        else -> showDelayedState(adItem)
                    }
                }
                else -> showDelayedState(adItem)
            }
        }

        // INVISIBLE keeps the subtitle's space in the layout while the spinner shows.
        fun showLoadingState() {
            binding.subtitleView.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.titleView.text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37)
            binding.titleView.setTextColor(ResourcesCompat.getColor(itemView.resources, Colors.primaryTextColor, null))
        }

        // bind calls this only after finding delayEnabled true, so from bind the subtitle is
        // always shown; the title is always set in textRed.
        fun showDelayedState(adItem: RankedItem) {
            if (delayEnabled) {
                binding.subtitleView.apply {
                    text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 101)
                    setTextColor(getDelayColor(this@SceneHostDelayAdapter, adItem.priority, itemView))
                    visibility = View.VISIBLE
                }
            } else {
                binding.subtitleView.visibility = View.GONE
            }

            binding.progressBar.visibility = View.GONE
            binding.titleView.apply {
                text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 215)
                setTextColor(ResourcesCompat.getColor(itemView.resources, Colors.textRed, null))
                visibility = View.VISIBLE
            }
        }
    }
}
