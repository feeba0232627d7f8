/*
 * Shows a bottom-anchored dialog that cannot be cancelled and previews the edited bitmap held by
 * an activity-scoped view model. Each share button renders the content view into a bitmap, saves
 * it under the app's files directory on an io thread, then passes the result on the main thread to
 * ShareHandler along with a WXManager and a mode flag. The title view closes the dialog with
 * result -1, and any pause also dismisses it.
 */
package app.gallery.dialog.ui

import app.common.ui.base.dialog.BaseDialogFragment
import app.gallery.feature.changebg.R
import app.gallery.feature.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.compress.ChangeBgEditViewModel
import app.download.callback.AppConfig
import app.wx.callback.BitmapFileSaver
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createContentView and read by onActivityCreated and shareToWeChat, so both must
     * run after the view is inflated.
     */
    lateinit var binding: ChangeBgDialogShareBinding

    /**
     * Uses the activity's viewModelStore, so this dialog reads the same ChangeBgEditViewModel
     * instance as other users of that store.
     */
    private val viewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 223))
        binding = ChangeBgDialogShareBinding.inflate(inflater, group, false)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.change_bg_dialog_share
    }

    override fun onLayoutCleared() {

    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching to another app, closes the dialog.
        dismiss()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //点击外部不可关闭
        dialog?.setCancelable(false)
        //点击外部不可关闭
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.titleView.setOnClickListener { _ ->
            EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 37))
            setResult(-1)
            // Allowing state loss means the dismissal does not throw if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
        // The observer follows the fragment's lifecycle, and the null-safe lookup skips the update
        // when image_share is absent.
        viewModel.previewBitmap.observe(this, Observer {
            binding.contentView.findViewById<ImageView>(R.id.image_share)?.setImageBitmap(it)
        })
        binding.rightButton.setOnClickListener { _ ->
            EventDispatcher.instance.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 30))
            // The right button passes 0 and the left button passes 1. ShareHandler interprets the
            // flag.
            shareToWeChat(this, 0)
            AppConfig.getConfig().log(TextDecoder.decode(byteArrayOf(), 207))
        }
        binding.leftButton.setOnClickListener { _ ->
            EventDispatcher.instance.open(TextDecoder.decode(byteArrayOf(), 173))
            shareToWeChat(this, 1)
        }
    }

    companion object {

        //将内容视图绘制成图片，保存到应用目录后交给微信分享
        private fun shareToWeChat(fragment: ShareDialogFragment, i: Int) {
            val wxManager = WXManager(fragment.requireContext(), fragment)
            val view = fragment.binding.contentView
            // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid
            // out. RGB_565 uses 2 bytes per pixel and no alpha, so a 1080x1920 view takes about
            // 4.1 MB.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            view.draw(Canvas(bitmap))
            val saver = BitmapFileSaver(
                StringBuildHelper.appendDecoded(
                    byteArrayOf(),
                    203,
                    StringBuilder().append(fragment.requireContext().filesDir.absolutePath).append(File.separator)
                ),
                bitmap
            )
            // The file write runs on the io scheduler, and the saved result reaches ShareHandler
            // on the main thread.
            Observable.create(saver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareHandler(i, wxManager))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
