/*
 * Shows one picture in a zoomable view under a title naming the current face type. onCreate reads
 * the picture path from the launching intent, records it through AppConfig and hands it to Glide
 * for loading into the view. setUpFullScreen adjusts the window's system UI and, on Android P and
 * later, lets content extend into the display cutout. Each time the page resumes, onResume reports
 * it open through EventDispatcher and asks FaceTypeStore to load a face config.
 */
package app.photo2

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import app.util.codec.Decryptor
import app.camera.face.photo.R
import app.photo.ui.binding.PhotoBinding
import app.camera.face.compress.FaceTypeStore
import app.download.callback.AppConfig
import app.lifecycle.support.EventDispatcher
import app.util.codec.HiddenCalls
import app.util.codec.StringDecryptor
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/photo/picture")
class PictureActivity : BaseActivity() {

    @JvmField
    var picturePath: String? = ""
    override fun setUpFullScreen() {
        val view = HiddenCalls.getViewDecoded(byteArrayOf(), 67, window, 0)
        HiddenCalls.callDecoded(byteArrayOf(), 143, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // Short-edges mode lets the layout reach into a cutout on the screen's short edges, so
            // the picture is not boxed below a notch.
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        val decorView = window.decorView
        // light status bar icons, content laid out behind the status bar
        decorView.systemUiVisibility = 9216
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoBinding>(this, R.layout.photo_activity_result_picture)
        // The layout's buttons reach this activity through the bound ClickHandler.
        binding.pageInfo = ClickHandler()
        binding.titleText.text = FaceTypeStore.instance.type.value
        val mImageView = binding.photoView
        // A minimum scale of 0.5 lets the user shrink the picture to half its fitted size.
        mImageView.setMinimumScale(0.5f) // 设置最小缩放比例
        picturePath = intent.getStringExtra(StringDecryptor.decryptString(byteArrayOf(), 161))
        AppConfig.config.record(StringDecryptor.decryptString(byteArrayOf(), 152) + picturePath)
        Glide.with(mImageView)
            .load(picturePath)
            .into(mImageView)

    }

    inner class ClickHandler {
        /** The page this handler belongs to (its close and next buttons finish it). */
        val activity: PictureActivity get() = this@PictureActivity
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.open(Decryptor.byteStringDecryptor(byteArrayOf(), 155))
        FaceTypeStore.instance.loadFaceConfig(Decryptor.byteStringDecryptor(byteArrayOf(), 2))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
