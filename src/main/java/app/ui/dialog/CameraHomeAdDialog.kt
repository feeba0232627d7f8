/*
 * Shows a dialog with a transparent background that can't be cancelled, and hosts a reward ad in
 * its frame. When no ad is ready, the dialog closes straight away. All the work happens in
 * onActivityCreated, which checks AdController for a loaded ad. If one is ready, it passes
 * binding.frame to RewardAdLoader. If not, it logs a warning, asks AdManager for a preload and
 * dismisses. Tapping the image reports a session event, sets BUTTON_NEGATIVE as the result and
 * dismisses.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.flow.AdController
import ad.flow.AdManager
import app.ads.util.AdLogger
import app.common.ui.base.dialog.BaseDialogFragment
import ads.rewardvideo.impl.RewardAdLoader
import app.ui.dialog.AdStatusCallback
import app.session.storage.AnalyticsReporter
import app.ad.databinding.ImageFrameBinding
import app.util.codec.StringCipher

class CameraHomeAdDialog : BaseDialogFragment() {

    /**
     * Assigned in createView and read in onActivityCreated, so reading it before createView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageFrameBinding

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = ImageFrameBinding.inflate(inflater, container, false)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside-touch cancel both off, the dialog closes only through the
        // dismissAllowingStateLoss calls below or through the key listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerFive())


        // Inside run, this is AdController.instance, which is why hasAd is unqualified and the
        // fragment has to be named as this@CameraHomeAdDialog.
        AdController.instance.run {
            val hasLoadSuccess = hasAd(StringCipher.decrypt(byteArrayOf(), 173))

            // When no ad is ready, a preload is requested so a later showing may find one, but
            // this dialog still dismisses below.
            if(!hasLoadSuccess){
                AdLogger.warn(StringCipher.decrypt(byteArrayOf(), 35), StringCipher.decrypt(byteArrayOf(), 77))
                AdManager.instance.preload(StringCipher.decrypt(byteArrayOf(), 175))
            }


            if (hasLoadSuccess) {
                // The dialog itself is the lifecycle owner, which ties the ad load to this
                // fragment's lifecycle.
                RewardAdLoader.loadAd(
                    adPosition = StringCipher.decrypt(byteArrayOf(), 149),
                    container = binding.frame,
                    lifecycleOwner = this@CameraHomeAdDialog,
                    callback = AdStatusCallback
                )
            }else{
                // dismissAllowingStateLoss avoids the IllegalStateException that plain dismiss
                // throws once state has been saved.
                dismissAllowingStateLoss()
            }
        }

        binding.image.setOnClickListener {
            AnalyticsReporter.reportSessionEvent()
            // The result is set before dismissing, so it is already in place when the dialog
            // closes.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()

        }

    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onPrepare() {

    }
}
