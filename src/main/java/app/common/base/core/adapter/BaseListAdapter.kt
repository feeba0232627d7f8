package app.common.base.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list of items; subclasses make and bind the holders. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, list: List<T>?) :
    RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items: List<T> = list?.toList() ?: emptyList()

    override fun getItemCount(): Int = items.size

    /** The item at [position], or null outside the list. */
    fun getItem(position: Int): T? = items.getOrNull(position)
}
