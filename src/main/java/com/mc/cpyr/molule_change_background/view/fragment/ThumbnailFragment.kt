/*
 * Shows a horizontal strip of thumbnails for one category taken from the fragment arguments, with
 * the category name above it. It observes the activity-scoped main view model's result data
 * through a CacheStore built for that category. The adapter shows imageList, which this fragment
 * owns. Tapping a new thumbnail marks it selected and posts that image's modelUrl as the mask path
 * on the activity-scoped edit view model.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.folder.adapter.ThumbnailAdapter
import app.ui.background.layout.databinding.RecyclerTextBinding
import app.background.tabs.CacheStore
import app.changebg.compress.ChangeBgEditViewModel
import app.logging.Log2 as Logger
import app.config.model.ImageInfo
import app.camera.result.ChangeBgMainViewModel
import app.camera.result.ResultPicGrouper
import app.ui.base3.BaseBindingFragment
import app.util.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.codec.StringDecoder

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment: BaseBindingFragment<RecyclerTextBinding>() {

    companion object{
        val TAG = StringDecoder.decode(byteArrayOf(), 219)
    }
    /**
     * Activity scope lets other fragments of the same activity share this instance, so they see
     * the mask path posted here; resultPicGrouper below is scoped to this fragment only.
     */
    private val editViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }
    private val mainViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    private val resultPicGrouper: ResultPicGrouper by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultPicGrouper::class.java)
    }

    override val viewModel: ResultPicGrouper
        get() = resultPicGrouper
    /**
     * -1 means nothing is selected yet, so the first tap on any position, including 0, passes the
     * check in the click listener.
     */
    var currentPosition: Int = -1

    var imageList:MutableList<ImageInfo> = mutableListOf()

    /**
     * Assigned in onViewCreated before the listener is set; reading it earlier throws.
     */
    lateinit var adapter: ThumbnailAdapter

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): RecyclerTextBinding {
        // Passing false leaves attaching the view to the fragment; a null inflater throws here.
        return RecyclerTextBinding.inflate(
            inflater!!,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = arguments?.getString(StringDecoder.decode(byteArrayOf(), 229))
        (binding as RecyclerTextBinding).run{
            textView.text = category
        }
        // The category is required from here on
        category!!
        Logger.getInstance().log(TextDecoder.decode(byteArrayOf(), 118) + category)
        // The observer is bound to this fragment's lifecycle.
        mainViewModel.resultLiveData.observe(this, CacheStore<app.config.model.ImageList>(this, category))
        adapter = ThumbnailAdapter(imageList)
        (binding as RecyclerTextBinding).recycleView.apply {
            adapter = this@ThumbnailFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        adapter.setOnItemClickListener{ adapter,view,position->
            Logger.getInstance().log(TextDecoder.decode(byteArrayOf(), 235) + position)
            // Tapping the already selected item does nothing: tap 2, then 2 again, and the second
            // tap neither redraws nor reposts.
            if (currentPosition !=position){
                (adapter as ThumbnailAdapter).selectedPosition = position
                currentPosition = position
                // A full redraw updates both the old and the new selected row.
                adapter.notifyDataSetChanged()
                // The index into imageList matches the row, since the adapter shows the same list.
                editViewModel.maskPath.postValue(imageList[position].modelUrl)
            }
        }
    }

    override fun onPageShown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
