/*
 * Binds each TaskEntry to a list row showing its label and either a state icon or a progress bar,
 * picked from the entry's stage. TaskViewHolder caches three views per inflated row, and every
 * bind sets both visibilities because recycled rows keep what the previous item left.
 */
package app.popup.scene.core.ui.binder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.di.providers.LayoutRes
import app.di.providers.ViewIds
import app.pages.dao.TaskEntry
import com.drakeet.multitype.ItemViewBinder

class TaskItemBinder : ItemViewBinder<TaskEntry, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TaskViewHolder(inflater.inflate(LayoutRes.nf_item_scenes_task, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: TaskEntry) {
        holder as TaskViewHolder
        item as TaskEntry
        holder.taskName.text = item.label
        // Only stage 3 shows the icon. Stage 2 and any other value, such as 0 or 5, show the
        // progress bar instead.
        when(item.stage){
            2->{
                holder.taskState.visibility = View.GONE
                holder.taskProgress.visibility = View.VISIBLE
            }
            3->{
                holder.taskState.visibility = View.VISIBLE
                holder.taskProgress.visibility = View.GONE
            }
            else->{
                holder.taskState.visibility = View.GONE
                holder.taskProgress.visibility = View.VISIBLE
            }
        }


    }

    inner class TaskViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! throws when the row is created if the layout lacks that id, not later at bind
         * time.
         */
        val taskName: TextView = itemView.findViewById<TextView>(ViewIds.task_name_tv)!!
        val taskState: ImageView = itemView.findViewById<ImageView>(ViewIds.task_state_iv)!!
        val taskProgress: ProgressBar = itemView.findViewById<ProgressBar>(ViewIds.task_state_pb)!!
    }
}
