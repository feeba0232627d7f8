package ui.toast.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.permission.ui.setDebouncedClickAction
import app.download.callback.AppConfig
import app.session.storage.AnalyticsReporter
import app.lottery.resources.ResourceIds
import app.camera.databinding.GuildBaseBinding
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_camera.FaceType
import app.util.codec.TextDecoder

class NewUserGuideDialog : BaseDialogFragment() {
    /**
     * Set in createView, which the fragment lifecycle runs before onActivityCreated, where every
     * view on the binding is read.
     */
    lateinit var binding: GuildBaseBinding
    /**
     * Stays empty when no arguments are supplied, which makes the lookup below fall back to
     * BACK_CHILDHOOD.
     */
    var faceTypeValue: String = ""

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = GuildBaseBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The safe call skips all three settings if no dialog exists yet; it is called from
     * onActivityCreated, after the dialog has been created.
     */
    fun setupDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DismissKeyListener())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupDialog()
        val bundle = arguments
        if(bundle!=null) {
            // A missing key yields the default empty string rather than null.
            faceTypeValue = bundle.getString(StringDecoder.decryptString(byteArrayOf(), 24), "")
            AppConfig.getInstance().log(StringDecoder.decryptString(byteArrayOf(), 103) + faceTypeValue)
        }
        // Finds the FaceType whose value matches faceTypeValue and keeps BACK_CHILDHOOD when none
        // matches, so an empty or unknown value still gives a usable type.
        val currentType: FaceType = try {
            var x = FaceType.BACK_CHILDHOOD
            for (faceType in FaceType.values()) {
                if (faceType.value == faceTypeValue) {
                    x = faceType
                    break
                }
            }
            x
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD
        }
        AppConfig.getInstance().log(StringDecoder.decryptString(byteArrayOf(), 138) + currentType.ordinal)
        //随机
        val random = listOf(0, 1, 2, 3).filter { it != currentType.ordinal }.random()
        AppConfig.getInstance().log(TextDecoder.ByteStringDecryptor(byteArrayOf(), 32) + random)
        // Each branch sets the image and both tip texts for one index, so all three always come
        // from the same variant.
        if (random == 0) {
            binding.guildImage.setImageResource(ResourceIds.magic_camera_img_pop_bl)
            binding.guildTips.text =
                StringDecoder.decryptString(byteArrayOf(), 72)
            binding.guildTips2.text =
                StringDecoder.decryptString(byteArrayOf(), 250)
        } else if (random == 1) {
            binding.guildImage.setImageResource(ResourceIds.magic_camera_img_pop_tn)
            binding.guildTips.text =
                TextDecoder.ByteStringDecryptor(byteArrayOf(), 53)
            binding.guildTips2.text =
                TextDecoder.ByteStringDecryptor(byteArrayOf(), 22)
        } else if (random == 2) {
            binding.guildImage.setImageResource(ResourceIds.magic_camera_img_pop_mhl)
            binding.guildTips.text =
                TextDecoder.ByteStringDecryptor(byteArrayOf(), 191)
            binding.guildTips2.text =
                StringDecoder.decryptString(byteArrayOf(), 243)
        } else if (random == 3) {
            binding.guildImage.setImageResource(ResourceIds.magic_camera_img_pop_xbzh)
            binding.guildTips.text =
                StringDecoder.decryptString(byteArrayOf(), 221)
            binding.guildTips2.text =
                TextDecoder.ByteStringDecryptor(byteArrayOf(), 136)
        }
        // Closing reports a session event and passes -2 to setResult, a value outside the 0 to 3
        // range used for the confirm path.
        binding.guildCloseButton.setOnClickListener {
            AnalyticsReporter.reportSessionEvent()
            setResult(-2)
            dismissAllowingStateLoss()
        }
        // Passes the same random index that chose the image and texts, so the result matches the
        // variant that was shown.
        binding.guildButton.setDebouncedClickAction {
            setResult(random)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogStarted() {
    }

    /**
     * A transparent window background lets the layout's own shape show without a default frame.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    class DismissKeyListener : DialogInterface.OnKeyListener {
        /**
         * Other keys return false, so their normal handling continues.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return (keyCode == KeyEvent.KEYCODE_BACK)
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized; the decoded result is discarded.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 162)
        }
    }
}
