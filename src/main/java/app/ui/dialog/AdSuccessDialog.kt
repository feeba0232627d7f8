/*
 * Shows a borderless dialog that cannot be cancelled; it plays an animation, loads a reward ad
 * into its container and closes only through its image. createView stores the binding that
 * onActivityCreated later reads, so the view must exist first. The ad loader gets this fragment as
 * lifecycle owner and AdStatusLambda as its callback.
 */
package app.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import ads.rewardvideo.impl.RewardAdLoader
import app.session.storage.AnalyticsReporter
import app.ad.databinding.WallpaperAdBaseBinding
import app.util.codec.StringCipher

class AdSuccessDialog : BaseDialogFragment() {

    //<editor-fold desc="变量">
    private lateinit var binding : WallpaperAdBaseBinding
    //</editor-fold>

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = WallpaperAdBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogBackground(): Drawable {
        // Color value 0 is fully transparent ARGB, so only the inflated layout shows.
        return ColorDrawable(0)
    }

    override fun onReady() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel calls and taps outside both leave the dialog open.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerFour())


        //动画
        binding.okAnimation.setAnimation(StringCipher.decode(byteArrayOf(), 45))
        binding.okAnimation.playAnimation()

        //加载广告
        RewardAdLoader.loadAd(
            adPosition = StringCipher.decode(byteArrayOf(), 123),
            container = binding.container,
            lifecycleOwner = this,
            callback = AdStatusLambda
        )

        // Reports the session event and sets result -2, then dismisses with state loss allowed, so
        // a click after state is saved does not throw.
        binding.okImage.setOnClickListener {
            AnalyticsReporter.reportSessionEvent()
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
