/*
 * Reads an image path from the launching intent and, when one is present, compresses that image in
 * a background coroutine. It then shows a loading dialog and passes each value the dialog emits to
 * NavigateAndFinishAction. The dialog is shown whether or not a path arrived, and it does not wait
 * for the compression to finish.
 */
package app.photo.scan

import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import app.camera.face.compress.FaceImageCompressor
import app.camera.face.compress.FaceTypeStore
import app.download.callback.AppConfig
import app.download.progress.LoadingResultDialog
import app.download.progress.NavigateAndFinishAction
import app.util.codec.StringCodec
import app.util.codec.WindowUtils
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/photo/scan")
class PhotoScanActivity : BaseActivity() {
    
    /**
     * This starts as an empty string. initView overwrites it with the intent extra, which is null
     * when the extra is absent.
     */
    var imagePath: String? = ""
    
    override fun initView() {
        val view = WindowUtils.setStatusBarColorDecoded(byteArrayOf(), 67, window, android.graphics.Color.TRANSPARENT)
        WindowUtils.setSystemUiFlags(byteArrayOf(), 143, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            // The literal 1 has the same value as LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
            layoutParams.layoutInDisplayCutoutMode = 1
            window.attributes = layoutParams
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        
        imagePath = intent.getStringExtra(StringCodec.decode(byteArrayOf(), 91))
        AppConfig.getConfig().log(StringCodec.decode(byteArrayOf(), 47) + imagePath)
        
        // The property is copied into a local because a mutable var property cannot be smart-cast
        // after a null check.
        val path = imagePath
        if (path != null) {
            AppConfig.getConfig().log(StringCodec.decode(byteArrayOf(), 94) + path)
            
            // Hand the image over to a background coroutine
            val pendingMode = FaceTypeStore.pendingMode
            // Both store values are read here on the calling thread. The compressor therefore
            // receives what they held at this moment, not what they hold when the coroutine runs.
            val lastIndex = FaceTypeStore.lastIndex
            // GlobalScope ties the job to no lifecycle, so compression keeps running after this
            // activity finishes.
            GlobalScope.launch(Dispatchers.IO) {
                FaceImageCompressor(applicationContext, path, pendingMode, lastIndex).compress()
            }
        }
        
        // Show loading result dialog
        val finalFaceType = FaceTypeStore.type.value
        val bundle = Bundle()
        // imagePath may be null at this point. putString accepts a null value, so the dialog then
        // receives null under this key.
        bundle.putString(StringCodec.decode(byteArrayOf(), 102), imagePath)
        bundle.putString(StringCodec.decode(byteArrayOf(), 111), finalFaceType)
        val loadingDialog = LoadingResultDialog()
        loadingDialog.arguments = bundle
        
        // Each onNext emission goes to a NavigateAndFinishAction built with this activity. No
        // onError handler is given.
        loadingDialog.showForResult(supportFragmentManager, StringCodec.decode(byteArrayOf(), 23)).subscribeBy(
            onNext = NavigateAndFinishAction(this))
    }
}
