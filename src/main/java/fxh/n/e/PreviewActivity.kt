/*
 * Shows a swipeable pager of Item previews whose list comes from the view model for the key read
 * from the launching intent. handleArguments must run before initData, because initData reads the
 * lateinit previewKey. initData configures the window, registers a single Item binder on the
 * shared MultiTypeAdapter and hands this activity to the page, click and data observers.
 * previewItems and currentPosition pick the item that showPreviewDialog asks about.
 */
package fxh.n.e

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingActivity
import app.gallery.ui.ActionPair
import app.gallery.ui.BackClickListener
import app.gallery.ui.ConfirmDialogClickListener
import app.gallery.ui.GalleryPageListener
import app.gallery.ui.ItemsChangedObserver
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.ItemClickHandler
import app.gallery.ui.ResourceIds
import adapter.ThumbnailAdapter
import app.data.model.Item
import app.ui.binding5.ViewPagerBinding
import app.album.guide.dialog.RecycledConfirmDialog
import gallery.repository.CleanupRepository
import gallery.repository.RecycledViewModel
import app.util.codec.ReflectCalls
import app.util.codec.StringCodec
import app.lifecycle.support.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.codec.StringDecoder

@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingActivity<ViewPagerBinding, RecycledViewModel>() {
  /**
   * If the extras bundle or the string is missing, handleArguments stores the text "null" here,
   * because Kotlin's toString() on a null value returns it.
   */
  lateinit var previewKey: String
  var previewData: Item? = null
  /**
   * A single adapter instance is attached to the pager once in initData, and launchRefresh redraws
   * that same instance.
   */
  val pagerAdapter = MultiTypeAdapter()
  /**
   * currentPosition must be a valid index into this list, or showPreviewDialog throws
   * IndexOutOfBoundsException.
   */
  var previewItems: MutableList<Item> = ArrayList()
  var currentPosition = 0


  companion object {

    init {
      StringDecoder.decode(byteArrayOf(), 128)
      StringCodec.decode(byteArrayOf(), 51)
      StringCodec.decode(byteArrayOf(), 154)
    }

  }

  fun launchRefresh() {
    // The Main dispatcher runs the refresh on the UI thread whatever thread calls launchRefresh.
    GlobalScope.launch(Dispatchers.Main) {
      pagerAdapter.notifyDataSetChanged()
    }
  }

  // Asks for confirmation of the action on the item currently shown.
  fun showPreviewDialog(
    actionId: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
  ) {
    RecycledConfirmDialog().apply {
      // The dialog receives a one-element list holding only the item currently shown.
      setData(arrayListOf(previewItems[currentPosition]), actionId)
      setListener(ActionPair(onPositive, onNegative))
      show(supportFragmentManager, StringCodec.decode(byteArrayOf(), 47))
    }
  }

  override fun initData() {
    // Encoded reflective calls on the window and on the view it returns.
    val view: View = ReflectCalls.callForView(byteArrayOf(), 67, window, 0)
    ReflectCalls.callWithInt(byteArrayOf(), 143, view, 1280)
    // layoutInDisplayCutoutMode exists only from API 28, and assigning window.attributes back
    // applies the changed copy.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val lp: WindowManager.LayoutParams = window.attributes
      lp.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      window.attributes = lp
    }
    val binder = ThumbnailAdapter()
    binder.itemClickListener = ItemClickHandler(this)
    pagerAdapter.register(Item::class.java, binder)
    // Keeps up to five pages on each side of the visible one bound, so nearby swipes do not
    // rebind.
    binding.pager.setOffscreenPageLimit(5)
    binding.pager.registerOnPageChangeCallback(GalleryPageListener(this@PreviewActivity))
    binding.pager.setAdapter(pagerAdapter)
    binding.pageIndicator.setOnClickListener(PreviewClickListener(this))
    binding.titleView.setOnClickListener(ConfirmDialogClickListener(this))
    binding.rootLayout.setOnClickListener(BackClickListener(this))
    // With this activity as lifecycle owner, updates reach the observer only while the activity is
    // active.
    viewModel.getItemsFor(previewKey).observe(this, ItemsChangedObserver(this))

  }

  override fun handleArguments(arguments: Bundle?) {
    EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 224))
    // The safe cast leaves previewData null when the parcelable is absent or is not an Item.
    previewData=intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 255))?.getParcelable<Parcelable>(StringCodec.decode(byteArrayOf(), 170)) as? Item
    previewKey=intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 235))?.getString(StringCodec.decode(byteArrayOf(), 231)).toString()
  }

  override fun createViewModel(): RecycledViewModel {
    val repository = CleanupRepository(GalleryDataBase.database.value.getDao())
    // The factory supplies the repository, and the provider returns the same instance for this
    // activity across configuration changes.
    return ViewModelProvider(this, RecycledViewModel.Factory(repository)).get(RecycledViewModel::class.java)
  }

  override fun getLayoutId(): Int = ResourceIds.cleanupx_activity_preview
}
