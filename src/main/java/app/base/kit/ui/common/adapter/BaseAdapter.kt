package app.base.kit.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] (the caller's list, read as it is now); subclasses make and bind the [VH] holders. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = list.size

    /** The item at [position], or null outside the list. */
    fun getItem(position: Int): T? = list.getOrNull(position)
}
