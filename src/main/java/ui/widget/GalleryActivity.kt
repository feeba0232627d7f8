package ui.widget

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.GalleryDelegate
import adapter.PreviewAdapter
import app.album.guide.dialog.CleanupDialogFragment
import app.gallery.ui.FinishClickListener
import app.gallery.ui.GalleryDragScrollListener
import app.gallery.ui.ListChangedObserver
import app.gallery.ui.NavigateOnClick
import app.gallery.ui.PageListObserver
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.ResourceIds
import app.gallery.ui.SelectIndexLambda
import app.gallery.ui.ThumbnailScrollListener
import app.gallery.delete.FileRemover
import app.gallery.ui.model.FolderInfo
import app.gallery.ui.model.MediaItem2
import app.recycle.SerialExecutor
import app.storage.files.ScopeHelper
import app.recycle.Task.TaskHolder
import app.ui.base.binding.BaseBindingActivity
import app.ui.binding5.GalleryPickerBinding
import com.drakeet.multitype.MultiTypeAdapter
import gallery.repository.GalleryRepository
import gallery.repository.GalleryViewModel
import gallery.repository.getBuckets
import gallery.repository.getMediaData
import kotlin.jvm.internal.Ref

/**
 * Photo gallery screen (`cleanupx_activity_gallery`): the photos and videos of one album (bucket) of the media
 * store in a large strip and a thumbnail strip kept in step, the album chooser, and moving a photo to the
 * recycle bin.
 */
class GalleryActivity : BaseBindingActivity<GalleryPickerBinding, GalleryViewModel>() {

    /** Which strip the user is dragging; the other one follows it. */
    enum class GalleryDrag { DELETE, PREVIEW, THUMBNAIL }

    var dragState = GalleryDrag.DELETE

    /** The media of the shown album, in the order of both strips. */
    val items = mutableListOf<MediaItem2>()

    /** The media moved to the recycle bin on this screen. */
    val selectedItems = mutableListOf<MediaItem2>()

    /** The item at the current position, once the list is loaded. */
    var selectedItem: MediaItem2? = null

    /** Album chooser, made when the albums first arrive. */
    var cleanupDialog: CleanupDialogFragment? = null

    /** The guide dialog shown from the header, if any. */
    var dialog: DialogFragment? = null

    /** A removal to retry (set when one failed). */
    var refreshAction: (() -> Unit)? = null

    /** Album shown: its id (the all-media album is [ALL_FOLDERS]), cover and title. */
    var selectedFolderId: String = ALL_FOLDERS
    var coverPath: String = ""
    var title: String = ""

    /** Media kind passed to the repository's query (the code's own key). */
    var mediaType: String = ""

    val galleryAdapter = MultiTypeAdapter()
    val previewAdapter = MultiTypeAdapter()

    val currentPosition: Int
        get() = viewModel.position

    override fun getLayoutId(): Int = ResourceIds.cleanupx_activity_gallery

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository())).get(GalleryViewModel::class.java)

    override fun initView() {
        galleryAdapter.register(MediaItem2::class.java, GalleryDelegate().apply {
            setOnItemClickListener { _, position, _ -> SelectIndexLambda(this@GalleryActivity).invoke(position) }
        })
        previewAdapter.register(MediaItem2::class.java, PreviewAdapter().apply {
            setOnItemClickListener { _, position, _ -> scrollToPosition(position) }
        })
        binding.galleryRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.galleryRecycler.adapter = galleryAdapter
        binding.previewRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewRecycler.adapter = previewAdapter
        // A drag of either strip moves the other one by the ratio of their item widths
        binding.galleryRecycler.addOnScrollListener(ThumbnailScrollListener(this, Ref.FloatRef().apply { element = 1f }, Ref.FloatRef()))
        binding.previewRecycler.addOnScrollListener(GalleryDragScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = 1f }, Ref.FloatRef()))
        binding.headerLayout.setOnClickListener(FinishClickListener(this))
        binding.recycleLayout.setOnClickListener { NavigateOnClick(it) }
        binding.bucketName.setOnClickListener { showAlbums() }
        binding.backView.setOnClickListener { showAlbums() }
    }

    override fun initData() {
        viewModel.buckets.observe(this, ListChangedObserver(this))
        viewModel.repository.allMedia.observe(this, PageListObserver<List<MediaItem2>?>(this))
        viewModel.getBuckets(this)
        refreshGallery()
    }

    /** Loads the media of [selectedFolderId] again. */
    fun refreshGallery() {
        binding.bucketName.text = title
        viewModel.getMediaData(this, selectedFolderId, 0, PAGE_SIZE, mediaType)
    }

    /** Opens the album chooser once the albums are known. */
    fun showAlbums() {
        cleanupDialog?.show(supportFragmentManager, CleanupDialogFragment::class.java.name)
    }

    /** Makes [position] the current one and shows it in both strips. */
    fun scrollToPosition(position: Int) {
        if (position < 0 || position >= items.size) return
        viewModel.position = position
        selectedItem = items[position]
        binding.galleryRecycler.scrollToPosition(position)
        binding.previewRecycler.scrollToPosition(position)
    }

    /** Shows the empty view when no media is left. */
    fun updateEmptyState() {
        val empty = items.isEmpty()
        binding.albumLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.galleryRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        binding.previewRecycler.visibility = if (empty) View.GONE else View.VISIBLE
    }

    companion object {
        /** Id of the album of all media, as the repository and the media query name it. */
        val ALL_FOLDERS = Int.MIN_VALUE.toString()

        const val PAGE_SIZE = 1000

        /** Moves [item] to the recycle bin (backup copy, recycle-bin row, media store row removed). */
        fun removeFolder(activity: GalleryActivity, item: MediaItem2) {
            activity.refreshAction = null
            // File copy, recycle-bin row and media store delete run off the main thread
            ScopeHelper.launch {
                SerialExecutor().execute(FileRemover(TaskHolder(item), activity, RemoveStatusHandler(activity, item)))
            }
        }

        /** Selecting an item in the large strip moves it to the recycle bin. */
        fun selectItem(activity: GalleryActivity, item: MediaItem2) {
            activity.selectedItem = item
            removeFolder(activity, item)
        }

        /** Hands the current list to both strips. */
        fun refreshAdapters(activity: GalleryActivity) {
            activity.galleryAdapter.items = ArrayList(activity.items)
            activity.previewAdapter.items = ArrayList(activity.items)
            activity.galleryAdapter.notifyDataSetChanged()
            activity.previewAdapter.notifyDataSetChanged()
            activity.updateEmptyState()
        }

        /** Keeps the current position inside the list and shows it. */
        fun launchCoroutine(activity: GalleryActivity) {
            activity.scrollToPosition(activity.currentPosition.coerceAtMost(activity.items.size - 1))
        }
    }
}
