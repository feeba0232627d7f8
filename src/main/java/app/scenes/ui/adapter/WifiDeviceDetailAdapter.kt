/*
 * Shows NamePair items as rows from scenes_item_wifi_device_detail; the base adapter creates each
 * row's holder, whose bind writes only the pair's value into the ImageTextBinding text view.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.R
import app.ui.binding.ImageTextBinding
import app.ui.model.NamePair
import app.ui.base.binding.BaseBindingAdapter

/**
 * Description:
 * Wi-Fi 设备详情列表
 */
class WifiDeviceDetailAdapter : BaseBindingAdapter<NamePair>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, group, false)
        return WifiDeviceViewHolder(view)
    }


    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder<NamePair, ImageTextBinding>(view) {

        override fun bind(item: NamePair) {
            // The text is replaced on every bind, so a recycled row shows only the current item's
            // value.
            binding.textView.text = item.value
        }

    }
}
