/*
 * Binds a list of albums into rows that show a thumbnail, a name with item count, a path and a
 * selection tick. The tick follows selectedPosition, which FolderClickListener rewrites on each
 * click before asking the adapter to redraw and passing the album to the optional listener. The
 * first row gets a fixed path text, and every other row derives its path from its first item's
 * title.
 */
package ui.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.codec.StringCipher
import app.gallery.model.Album
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.folder.R

/**
 * Description: 文件夹适配器2
 */
class FolderAdapter2(private val context: Context, private val folders: List<Album>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first row shows the tick before any click; FolderClickListener
     * overwrites it with the clicked row's adapter position.
     */
    var selectedPosition = 0 // 记录当前选中的位置
    interface FolderSelectListener {
        fun onFolderClick(folder: Album)
    }

    /**
     * When null, a click still moves the selection but nothing else is told.
     */
    var listener: FolderSelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val folderViewHolder = holder as FolderViewHolder
        val folder = folders[position]
        val items = folder.items

        // 设置选中状态的可见性
        folderViewHolder.selectedIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        // For an empty album only the thumbnail is cleared; the name and path views are not
        // written.
        if (items.isNotEmpty()) {
            // 设置文件夹名称和项目数量
            folderViewHolder.folderName.text = "${folder.name}" + StringCipher.decrypt(byteArrayOf(), 200) + "${items.size})"
            val addPath = folderViewHolder.folderPath
            if (position ==0){
                addPath.text = StringCipher.decrypt(byteArrayOf(), 241)
            }else{
                // 取首个项目路径中文件夹名之前的部分，再拼上文件夹名
                val appendStr = items[0].title?.split(folder.name)?.get(0) ?: ""
                addPath.text = appendStr + folder.name
            }
            // The first item's title is used as the image source for the thumbnail.
            Glide.with(context).load(items[0].title)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(folderViewHolder.thumbnail)
        } else {
            // 文件夹为空时清除缩略图
            folderViewHolder.thumbnail.setImageBitmap(null)
        }
        // 设置点击事件
        folderViewHolder.itemView.setOnClickListener(FolderClickListener(this, folderViewHolder, folder))
    }

    override fun getItemCount(): Int {
        return folders.size
    }
    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each `!!` throws at creation if the inflated layout lacks that id.
         */
        val thumbnail: ImageView = itemView.findViewById<ImageView>(R.id.iv_image)!!
        val selectedIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_select)!!
        val folderName: TextView = itemView.findViewById<TextView>(R.id.tv_folder_name)!!
        val folderPath: TextView = itemView.findViewById<TextView>(R.id.tv_folder_path)!!
    }
}
