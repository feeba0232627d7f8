/*
 * Shows KeyedTask items as rows from scenes_item_task, each with the task's key and a status view
 * chosen by its generation. The base adapter creates rows via onCreateViewHolder and fills them
 * via bind, which casts the binding to AbstractProgressItemBinding, so the layout must produce
 * that type.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.scenes.R
import app.ui.binding.AbstractProgressItemBinding
import app.cache.request.KeyedTask
import app.ui.base.binding.BaseBindingAdapter

/**
 * Description:
 * 任务列表
 */
class SceneTaskAdapter : BaseBindingAdapter<KeyedTask>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        val view = inflater.inflate(R.layout.scenes_item_task, group, false)
        return TaskViewHolder(view)
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder<KeyedTask, ViewDataBinding>(view) {

        override fun bind(item: KeyedTask) {
            (binding as AbstractProgressItemBinding).textView.text = item.key
            val generation = item.generation
            // 状态 2 显示进度条，状态 3 显示图标，其余都隐藏
            when(generation){
                2 -> {
                    (binding as AbstractProgressItemBinding).iconIv.visibility = View.GONE
                    (binding as AbstractProgressItemBinding).progressBar.visibility = View.VISIBLE
                }
                3 -> {
                    (binding as AbstractProgressItemBinding).iconIv.visibility = View.VISIBLE
                    (binding as AbstractProgressItemBinding).progressBar.visibility = View.GONE
                }
                else -> {
                    (binding as AbstractProgressItemBinding).iconIv.visibility = View.GONE
                    (binding as AbstractProgressItemBinding).progressBar.visibility = View.GONE
                }
            }
        }

    }
}
