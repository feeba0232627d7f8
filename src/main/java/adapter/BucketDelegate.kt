/*
 * Supplies folder rows to a RecyclerView: onCreateViewHolder inflates the bucket item layout and
 * wraps it in a BucketHolder, whose init wires a debounced click that forwards the current
 * position and item to itemClickListener. bind fills the row from a FolderInfo, choosing a
 * no-cover layout or a Glide-loaded cover layout, setting the title text and toggling the badge.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.android.util.DimenUtil
import app.gallery.ui.DrawableIds
import app.gallery.ui.ResourceIds
import app.gallery.ui.model.FolderInfo
import app.permission.ui.setDebouncedClickAction
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding5.OverlayItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 显示相册列表
 * */
class BucketDelegate : BaseBindingAdapter<FolderInfo>() {


    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view: View = layoutInflater.inflate(
            ResourceIds.cleanupx_item_bucket, viewGroup,
            false
        )
        return BucketHolder(view)
    }

    inner class BucketHolder(view: View) : BindingViewHolder<FolderInfo, ViewDataBinding>(view) {
        init {
            setDebouncedClickAction(view){
                // Looks up the item by layoutPosition at click time, so the listener gets whatever
                // currently sits at that row; the cast assumes adapterItems holds FolderInfo.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as FolderInfo
                )
            }
        }


        override fun bind(item: FolderInfo) {
            // Rounds corners by 8dp and caps the decoded bitmap at 300dp square, both converted to
            // device pixels.
            val requestOptions =
                RequestOptions.bitmapTransform(
                    RoundedCorners(DimenUtil.dpToPx(8f))
                ).override(
                    DimenUtil.dpToPx(300f),
                    DimenUtil.dpToPx(300f)
                )
            val binding = binding as OverlayItemBinding


            // True when displayName is null or empty: null gives null != false, "" gives true !=
            // false; only a non-empty value reaches the cover branch.
            if (item.displayName?.isEmpty() != false) {
                //无封面
                binding.rightLayout.visibility = View.VISIBLE
                binding.leftLayout.visibility = View.GONE

            } else {
                //显示封面
                binding.rightLayout.visibility = View.GONE
                binding.leftLayout.visibility = View.VISIBLE
                Glide.with(binding.imageView).load(item.displayName)
                    .apply(requestOptions).placeholder(
                    //加载成功之前占位图
                    DrawableIds.cleanup_gallery_images_placeholder
                )
                    //加载错误的占位图
                    .error(DrawableIds.cleanup_gallery_images_placeholder).into(binding.imageView)

            }

            //相册名
            binding.textView.text = item.coverPath


            // Both branches set visibility because holders are reused, so a badge shown for an
            // earlier folder would otherwise remain.
            if(item.isSpecialFolder){
                binding.badgeImage.visibility = View.VISIBLE
            }else{
                binding.badgeImage.visibility = View.GONE
            }

        }
    }
}
