/*
 * Shows the view model's photos in a RecyclerView and opens another screen for a tapped photo.
 * setupList starts the image load in the view model's coroutine scope, attaches a PhotoListAdapter
 * and passes each new images value to it through PhotoListObserver. A tap logs and dispatches an
 * event, resets FaceTypeStore's pendingMode and lastIndex, and then shows a toast if the item's
 * url is null or empty, or otherwise navigates through ARouter with that url as a string extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.core.common.ui.page.BaseBindingFragment
import app.base.di.baseAppComponent
import app.logging.Log2 as AppConfig
import app.lifecycle.support.EventDispatcher
import app.camera.face.compress.FaceTypeStore
import app.photo.feature.gallery.R
import app.preview.photos.PhotoItem
import app.preview.photos.PhotoListAdapter
import app.photo.ui.binding.RecyclerBindingBaseAlt
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.ByteStringDecoder

class PhotoFragment2 :
    BaseBindingFragment<RecyclerBindingBaseAlt>() {

    companion object {
        @JvmField val defaultIndex = 0
    }

    /**
     * Lazy, so the ViewModelProvider lookup runs on first access and reuses the instance scoped to
     * this fragment.
     */
    val viewModel: MediaImageViewModel by lazy {
        ViewModelProvider(this).get(MediaImageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = RecyclerBindingBaseAlt.inflate(
        inflater,
        container,
        false
    )

    override fun setupList() {
        viewModel.viewModelScope.launch { viewModel.loadImages() }
        val adapter = PhotoListAdapter()
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops adapter updates once the fragment's view is
        // destroyed.
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        adapter.setOnItemClickListener { _, _, position ->
            AppConfig.log(ByteStringDecoder.decode(byteArrayOf(), 14) + position)
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 53))
            // The clicked position indexes the current images value, so it assumes the adapter
            // shows that same list.
            val photoItem =
                viewModel.images.value!![position]
            val path = photoItem.url
            // The reset comes before the branch, so the toast and the navigation paths both leave
            // pendingMode at 0 and lastIndex at -1.
            FaceTypeStore.pendingMode = 0
            FaceTypeStore.lastIndex = -1
            if (path.isNullOrEmpty())
                Toast.makeText(
                    baseAppComponent.application,
                    StringDecoder.decode(byteArrayOf(), 234),
                    Toast.LENGTH_SHORT
                )
                    .show()
            else
                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 50))
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 48), path)
                    .navigation()
        }
    }

    class PhotoListObserver<T>(private val adapter: PhotoListAdapter) :
        Observer<T> {
        /**
         * Each emitted value is cast to a mutable list and passed to setNewData, which replaces
         * the adapter's contents.
         */
        override fun onChanged(photoItems: T) {
            adapter.setNewData(photoItems as MutableList<Any>)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initData() {}
}
