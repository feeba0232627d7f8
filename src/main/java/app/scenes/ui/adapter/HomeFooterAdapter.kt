/*
 * Turns one integer into a footer row. The holder builds a label from the app name, a
 * helper-supplied piece, the integer's decimal string and a fixed closing character, then styles
 * that label on its view.
 */
package app.scenes.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.context.getAppContext
import app.ui.base.binding.BaseBindingAdapter
import app.ui.LandingLayoutIds
import app.ui.StringIds
import app.ui.binding.TitleTextBinding
import app.util.text.text

/**
 * Each Int item becomes one footer row.
 */
class HomeFooterAdapter : BaseBindingAdapter<Int>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
        = FooterViewHolder(inflater.inflate(LandingLayoutIds.scenes_item_home_footer, parent, false))

    inner class FooterViewHolder(itemView: View) : BindingViewHolder<Int, ViewDataBinding>(itemView) {

        override fun bind(data: Int) {
            val version = data.toString()
            // For data 3 the label is the app name, the helper result, "3", then 天.
            val text = "${getAppContext().getText(StringIds.app_name)}${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 241)}${version}天"
            with(binding as TitleTextBinding) {
                // The version string is passed again, spread from a one-element array, with a
                // color parsed from a helper string; parseColor throws if that string is not a
                // valid color.
                labelView.text(
                    text,
                    Color.parseColor(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 216)),
                    *arrayOf(version)
                )
            }
        }

    }

}
