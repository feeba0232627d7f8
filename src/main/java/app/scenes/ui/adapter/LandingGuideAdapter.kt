/*
 * Shows SceneLandingDialog entries as guide rows with an icon, a button label, a subtitle and a
 * description. A tap on the whole row and a tap on its primary button both go to the same
 * itemClickListener. The tapped view is passed along, so the listener can tell the two apart.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.permission.ui.setDebouncedClickAction
import app.scenes.landing.SceneLandingDialog
import app.ui.LandingLayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding.ButtonImageBinding

class LandingGuideAdapter: BaseBindingAdapter<SceneLandingDialog>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return LandingGuideViewHolder(inflater.inflate(LandingLayoutIds.scenes_item_landing_guide, parent, false))
    }

    inner class LandingGuideViewHolder(itemView: View): BaseBindingAdapter.BindingViewHolder<SceneLandingDialog, ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickAction {
                // The item is read by layoutPosition when tapped rather than captured at bind
                // time, so it follows moves in the list.
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as SceneLandingDialog)
            }
            (binding as ButtonImageBinding).primaryButton.setDebouncedClickAction {
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as SceneLandingDialog)
            }
        }

        override fun bind(item: SceneLandingDialog) {
            item as SceneLandingDialog

            (binding as ButtonImageBinding).iconView.setImageResource(item.getIconResId())
            (binding as ButtonImageBinding).primaryButton.setText(item.info.title)
            (binding as ButtonImageBinding).subtitleView.text = item.info.subtitle
            (binding as ButtonImageBinding).titleView.text = item.info.description
        }
    }
}
