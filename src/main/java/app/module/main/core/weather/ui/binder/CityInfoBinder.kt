package app.module.main.core.weather.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.main.core.weather.R
import com.app.weather.module.data.model.city.bean.CityInfo
import com.drakeet.multitype.ItemViewBinder

/**
 * One city of the list: its name in the layout [layoutId] (a [TextView] with id
 * `select_city_name_tv`); a tap goes to the listener set with [setOnItemClickListener].
 * The callers give the item layout twice ([layoutId], [bindLayoutId]); the first is inflated.
 */
class CityInfoBinder(private val layoutId: Int, val bindLayoutId: Int) :
    ItemViewBinder<CityInfo, CityInfoBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView? = itemView.findViewById(R.id.select_city_name_tv)
    }

    private var onItemClick: ((CityInfo) -> Unit)? = null

    /** Hears taps on a city. */
    fun setOnItemClickListener(listener: (CityInfo) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CityInfo) {
        holder.nameView?.text = item.cityName
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
