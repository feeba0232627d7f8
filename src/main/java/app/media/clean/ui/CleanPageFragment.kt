package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.gallery.removal.MediaRemover
import app.home.viewmodel.HomeViewModel
import app.selection.SelectionManager
import app.ui.R
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.common.DialogHelper
import app.ui.databinding2.FileDetailBinding
import app.util.codec.StringDecoder
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`

class CleanPageFragment : BaseBindingFragment() {

    var mediaPicker: MediaRemover? = null
    var dataHolder: DialogHelper? = null
    var pendingTask: Runnable? = null

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), HomeViewModel.Factory())
            .get(HomeViewModel::class.java)
    }

    override fun initData() {
        dataHolder = DialogHelper()
        SelectionManager.instance.selectionLiveData.observe(this, EmptyListObserver(this))
    }

    override fun setupDialogViews() {
        val presenter = app.media.clean.ui.CleanupPresenter.create(
            arrayListOf(1),
            true,
            StringDecoder.decode(byteArrayOf(), 21)
        )
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.fra_container, presenter)
            .commit()
        (binding as FileDetailBinding).titleText.setOnClickListener(AppItemClickListener(this))
        (binding as FileDetailBinding).subtitleText.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
