/*
 * Shows four bundled model photos and opens a routed page for the tapped one. loadPictures chooses
 * a storage folder, calls saveDrawableToFile for each drawable, and publishes the resulting paths
 * through the view model's photos LiveData. ListObserver forwards that list to the adapter for the
 * view's lifetime. A click reads the item back from photos by position and navigates with its url.
 */
package app.photo.fragment

import O000OOO0.oo0O0O.oOooo0Oo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.base.ui.BaseBindingFragment
import app.logging.Log2 as LogUtil
import app.util.codec.ByteStringDecoder
import app.camera.face.compress.FaceTypeStore
import app.photo.preview.main.R
import app.photo.ui.binding.RecyclerBindingBase
import app.preview.photos.PhotoItem
import app.preview.photos.PhotoListAdapter
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File

class PhotoFragment: BaseBindingFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onPrepare() {

    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, and lazy defers its creation to
     * first access.
     */
    val viewModelLazy = lazy { ViewModelProvider(this).get(PhotoListViewModel::class.java) }

    fun getViewModel(): PhotoListViewModel = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so group only supplies layout parameters.
        val binding = DataBindingUtil.inflate<RecyclerBindingBase>(
            inflater,
            R.layout.photo_fragment_model_picture,
            group,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadPictures() {
        // 获取图片保存目录，外部媒体目录不可用时使用内部文件目录
        val viewModel = getViewModel()
        val dir = context?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply {
                mkdir()
            }
        }
        // Falls back to filesDir when no external media directory exists or the folder is still
        // missing after mkdir.
        val appDir = if (dir != null && dir.exists()) dir else context?.filesDir!!
        val storageDir = appDir.path

        viewModel.apply {
            val list = ArrayList<PhotoItem>()

            // Each name comes from a decoding call, and saveDrawableToFile gets the drawable
            // together with its target file.
            val file1 = File(storageDir, ByteStringDecoder.decryptString(byteArrayOf(),227))
            saveDrawableToFile(file1, R.drawable.photo_model_nan1)
            val file2 = File(storageDir, oOooo0Oo.ooOo0o00(byteArrayOf(),250))
            saveDrawableToFile(file2, R.drawable.photo_model_nv1)
            val file3 = File(storageDir, ByteStringDecoder.decryptString(byteArrayOf(),193))
            saveDrawableToFile(file3, R.drawable.photo_model_nv2)
            val file4 = File(storageDir, oOooo0Oo.ooOo0o00(byteArrayOf(),208))
            saveDrawableToFile(file4, R.drawable.photo_model_nan2)


            // This order fixes the display order and the positions the click handler indexes.
            list.add(PhotoItem(file1.path))
            list.add(PhotoItem(file2.path))
            list.add(PhotoItem(file3.path))
            list.add(PhotoItem(file4.path))

            // The value is set before observing; LiveData hands its latest value to a new observer
            // once the view is started, so the adapter still receives it.
            photos.value = list
        }

        val recyclerViewAdapter = PhotoListAdapter()
        (binding as RecyclerBindingBase).recyclerView.adapter = recyclerViewAdapter
        viewModel.photos.observe(viewLifecycleOwner, ListObserver(recyclerViewAdapter))
        recyclerViewAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtil.log(oOooo0Oo.ooOo0o00(byteArrayOf(),222) + position)
                // position indexes photos directly because the adapter shows that same list; a
                // null url becomes an empty string.
                getViewModel().photos.value!![position].let { currentPhoto ->
                    val url = currentPhoto.url ?: ""
                    // Both FaceTypeStore fields are reset before each navigation from this list.
                    FaceTypeStore.pendingMode = 0
                    FaceTypeStore.lastIndex = -1
                    Router.getInstance().build(ByteStringDecoder.decryptString(byteArrayOf(),163))
                        .withString(ByteStringDecoder.decryptString(byteArrayOf(),7), url)
                        .navigation()
                }
            }
        })
    }



}
