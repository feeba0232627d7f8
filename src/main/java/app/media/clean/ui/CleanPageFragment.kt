/*
 * Runs a media-cleaning page that reuses the activity's HomeViewModel, places a CleanMediaFragment
 * into fra_container and attaches click listeners to the title and subtitle texts. It watches
 * SelectionManager's selection for as long as this fragment's lifecycle allows. Other code drives
 * a lazily made loading dialog through showDialog, setDialogCancelable, onMediaRemoved and
 * onCleanFinished, and the last of these also clears the selection. mediaPicker is set by
 * MediaScanTask.
 */
package app.media.clean.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cleanup.base.ui.mvvm.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import app.gallery.removal.MediaRemover
import app.home.viewmodel.HomeViewModel
import app.selection.SelectionManager
import app.ui.R
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.common.DialogHelper
import app.ui.databinding2.FileDetailBinding
import app.util.codec.StringDecoder
import com.vellafen.module.cyleLor.RegisterClickListener

class CleanPageFragment : BaseBindingFragment<ViewDataBinding, HomeViewModel>() {

    var mediaPicker: MediaRemover? = null
    var dataHolder: DialogHelper? = null
    var pendingTask: Runnable? = null

    override fun createViewModel(): HomeViewModel {
        // Using the activity as owner means every fragment of the same activity that asks this way
        // gets the same HomeViewModel instance.
        return ViewModelProvider(requireActivity(), HomeViewModel.Factory())
            .get(HomeViewModel::class.java)
    }

    override fun initData() {
        dataHolder = DialogHelper()
        SelectionManager.instance.selectionLiveData.observe(this, EmptyListObserver(this))
    }

    override fun setupDialogViews() {
        val presenter = CleanMediaFragment.newInstance(
            arrayListOf(1),
            true,
            StringDecoder.decode(byteArrayOf(), 21)
        )
        // The child page is added through the activity's fragment manager, so it is not held by
        // this fragment's own child manager.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.fra_container, presenter)
            .commit()
        (binding as FileDetailBinding).titleText.setOnClickListener(DeleteClickListener2(this))
        (binding as FileDetailBinding).subtitleText.setOnClickListener(RegisterClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        // Touching loading here creates the dialog if it was never shown.
        loading.hide()
        super.onDestroyView()
    }

    private val loading by lazy { LoadingDialog(this) }

    /** Shows the loading dialog with [message]. */
    fun showDialog(message: String) = loading.show(message)

    fun setDialogCancelable(cancelable: Boolean) = loading.setCancelable(cancelable)

    /** Scope of the page's background work. */
    fun workScope(): CoroutineScope = lifecycleScope

    /** The selected media were removed: closes the loading dialog. */
    fun onMediaRemoved() {
        // Posting runs the hide through the view's message queue; if the view is already gone,
        // view is null and nothing is posted.
        view?.post { loading.hide() }
    }

    /** A clean or save ended: closes the loading dialog and drops the selection. */
    fun onCleanFinished() {
        loading.hide()
        SelectionManager.instance.clearAll()
    }
}
