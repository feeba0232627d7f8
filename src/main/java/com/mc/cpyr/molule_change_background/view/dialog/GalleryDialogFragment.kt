/*
 * Shows a gallery picker for the change-background flow, with a three-column photo grid, a folder
 * drop-down and a reward-ad area. onActivityCreated wires the screen, reads the arguments and asks
 * for permissions; the gallery loads only once they are granted. Photos reach the grid only
 * through the view model's channel LiveData, so picking a folder just replaces that value. Opening
 * the folder popup dims the window and flips the arrow, and onDismiss turns the arrow back.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import app.common.ui.base.dialog.BaseDialogFragment
import ads.rewardvideo.impl.RewardAdLoader
import app.gallery.AdStatusAction
import ui.folder.adapter.FolderAdapter2 as FolderAdapter
import ui.folder.adapter.FolderAdapter as GalleryAdapter
import ui.folder.adapter.GridSpacingItemDecoration
import app.ui.background.layout.databinding.PhotoListBinding
import app.gallery.model.Album as MediaFolder
import app.gallery.model.MediaItem2
import app.gallery.dialog.ui.GalleryListObserver as FolderListObserver
import app.gallery.dialog.ui.GalleryItemClickListener
import app.gallery.dialog.ui.GallerySpanSizeLookup
import ui.folder.popup.FolderPopupWindow
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.GalleryViewModel
import app.logging.Log2 as AppLogger
import app.download.callback.PermissionRequester
import app.util.codec.TextDecoder
import app.lifecycle.support.EventDispatcher as EventTracker
import common.utils.ResourceUtils as ScreenUtils
import app.util.codec.StringCipher

@Route(path = "/change/background/gallery")
class GalleryDialogFragment :
    BaseDialogFragment(),
    FolderPopupWindow.OnDismissListener,
    FolderAdapter.FolderSelectListener {
    /**
     * Scoped to this fragment and created on first access, so it lives only as long as this
     * dialog.
     */
    val fragmentViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so it hands back the same instance as other code in that
     * activity asking for this class. Being lazy, requireActivity runs on first use and throws if
     * the fragment is not yet attached.
     */
    val activityViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgEditViewModel::class.java)
    }
    /**
     * Set in createBinding; onActivityCreated and onDismiss read it, so they depend on
     * createBinding having run first.
     */
    private lateinit var binding: PhotoListBinding
    var adapter: GalleryAdapter? = null
    /**
     * Handed to the adapter when it is built; later data comes in through setNewData.
     */
    var items: MutableList<MediaItem2> = mutableListOf()
    var itemDecoration: GridSpacingItemDecoration? = null
    var popupWindow: FolderPopupWindow? = null
    var selectedIndex: Int = 0
    var pageCount: Int = 0
    /**
     * Assigned only when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceName: String
    lateinit var secondaryName: String
    var backStackName: String? = ""

    /**
     * The view comes from createBinding instead of a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun getDialogHeight(): Int = -1

    companion object {
        /**
         * Only the source string is put in the bundle, so the index and count read later come back
         * as 0 and the other strings fall back to "".
         */
        fun newInstance(source: String) = GalleryDialogFragment().apply {
            val args = Bundle()
            args.putString(StringCipher.decrypt(byteArrayOf(), 8), source)
            arguments = args
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventTracker.track(StringCipher.decrypt(byteArrayOf(), 104))
        binding = PhotoListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCancel() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adLayout = binding.adLayout
        val adShowAt = StringCipher.decrypt(byteArrayOf(), 46)
        RewardAdLoader.loadAd(adShowAt, adLayout, this, callback = AdStatusAction)
        // An empty or null backStackName pops the fragment back stack; any other value closes this
        // dialog.
        binding.backButton.setOnClickListener {
            EventTracker.track(StringCipher.decrypt(byteArrayOf(), 32))
            if (backStackName.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }
        binding.folderLayout.setOnClickListener {
            // Clicking also registers a folder-list observer with this fragment; the popup opens
            // only once popupWindow is non-null.
            fragmentViewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            popupWindow?.let { popup ->
                popup.showAsDropDown(binding.topBarLayout, 0, 0)
                val window = requireActivity().window
                val attributes = window.attributes
                // Lowers the whole window's alpha to 0.7 while the popup is open.
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes

                ViewCompat.animate(binding.downImage).setDuration(300).rotation(-180f).start()
            }
        }
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so with arguments from newInstance both
            // values stay 0.
            selectedIndex = it.getInt(TextDecoder.decode(byteArrayOf(), 54))
            pageCount = it.getInt(TextDecoder.decode(byteArrayOf(), 197))
            val valueDef = ""
            sourceName = it.getString(StringCipher.decrypt(byteArrayOf(), 181), valueDef)
            secondaryName = it.getString(StringCipher.decrypt(byteArrayOf(), 1), valueDef)
            backStackName = it.getString(StringCipher.decrypt(byteArrayOf(), 235), valueDef)
        }

        // 请求权限检查
        PermissionRequester.requestPermissions(this, arrayOf<String>()) { granted ->

            if (granted == true) {
                // The gallery loads only when the callback reports true; a false or null result
                // shows a toast.
                this@GalleryDialogFragment.fragmentViewModel.loadGallery()
            } else {
                Toast.makeText(
                    this@GalleryDialogFragment.requireContext(),
                    StringCipher.decrypt(byteArrayOf(), 188),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }


        // The adapter shares the items list and this fragment's view lifecycle.
        adapter = GalleryAdapter(items, viewLifecycleOwner)
        binding.photoList.let {
            it.layoutManager = requireContext().let { context1 ->
                GridLayoutManager(context1, 3, RecyclerView.VERTICAL, false).apply {
                    // A grid three spans wide, where the span lookup can let an item fill more
                    // than one column.
                    spanSizeLookup = GallerySpanSizeLookup(this@GalleryDialogFragment)
                }
            }
            // Converts 8 dp to pixels for the current screen density before building the spacing
            // decoration.
            itemDecoration = GridSpacingItemDecoration(ScreenUtils.dp2px(requireContext(), 8), true)
            it.addItemDecoration(itemDecoration!!)
            it.adapter = adapter
        }

        adapter?.setOnItemClickListener(GalleryItemClickListener(this))
        // Each new channel value replaces the adapter's data, whether it comes from loading or
        // from onFolderClick.
        fragmentViewModel.channel.observe(viewLifecycleOwner) { list ->
            adapter?.setNewData(list)
        }
    }


    override fun onFolderClick(folder: MediaFolder) {
        AppLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 195) + folder.name)
        // Setting the channel fires the observer above, so the grid shows this folder's items.
        fragmentViewModel.channel.value = folder.items
        binding.titleText.text = folder.name
        popupWindow?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {
        // Turns the arrow back to 0°, undoing the -180° turn made when the popup opened.
        ViewCompat.animate(binding.downImage).setDuration(300).rotation(0f).start()
    }

}
