package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.camera.face.compress.FaceTypeStore
import app.download.callback.AppConfig
import app.download.callback.ImageUtils
import app.core.base.res.R
import app.lifecycle.support.EventDispatcher
import app.text.codec.internal.bytes.StringDecoder
import camera.capture.CaptureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.crypto.TextCipher

class FenriZaResultFragment : Fragment() {

    private val items = mutableListOf<CaptureResult>()
    private var selectedIndex: Int = 0

    private inner class SaveClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 159))
            FaceTypeStore.instance.loadFaceConfig(StringDecoder.decode(byteArrayOf(), 71))
            val btn = v as AppCompatButton
            btn.isEnabled = false
            val bmp = items[selectedIndex].result?.image
            AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 249) + bmp)
            bmp?.let { b ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val s = ImageUtils.saveToGallery(requireContext(), b)
                    AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 165) + s)
                    if (s) {
                        items[selectedIndex].isMirrored = true
                        btn.text = TextCipher.decrypt(byteArrayOf(), 121)
                        val msg = getString(R.string.result_save_suc_tips)
                        showFaceDialog(msg, s)
                    } else {
                        items[selectedIndex].isMirrored = false
                        btn.text = StringDecoder.decode(byteArrayOf(), 103)
                        val msg = getString(R.string.result_save_fail_tips)
                        showFaceDialog(msg, s)
                    }
                }
            }
        }
    }
}
