/*
 * Shows a short message over a Lottie animation in a dialog that closes itself when the animation
 * ends. onActivityCreated reads the arguments after onCreateView has set the lateinit binding. The
 * message fills the text view, and the loop flag picks one of two animation assets. onStart clears
 * the window dim.
 */
package ui.toast.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.base.ui.common.widget.drawable.shape.LoadingDrawable
import app.feature.magic.camera.R
import app.camera.databinding.LottieBinding
import app.util.codec.StringDecoder
import common.utils.ResourceUtils
import app.util.codec.TextDecoder

class ToastDialogFragment : BaseDialogFragment() {
    lateinit var binding: LottieBinding
    var message: String = ""
    var loopAnimation: Boolean = true

    override fun createBackground(): Drawable {
        // Semi-transparent dark background with 12dp rounded corners
        val background = LoadingDrawable(context, 0xCC222222.toInt())
        context?.let {
            background.setRadius(ResourceUtils.dp2px(it, 12))
        }
        return background
    }

    /**
     * Keeps the inflated binding, because onActivityCreated reads it later and would fail if this
     * had not run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        DataBindingUtil.inflate<LottieBinding>(inflater, R.layout.magic_fragment_toast_dialog, container, false)
            .also {
                binding = it
            }

    /**
     * Wrap-content height sizes the dialog to its message and animation.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments, message stays empty and loopAnimation stays true. Keys missing from
        // the bundle fall back to these same defaults.
        arguments?.let {
            message = it.getString(TextDecoder.decode(byteArrayOf(), 94), "")
            loopAnimation = it.getBoolean(TextDecoder.decode(byteArrayOf(), 10), true)
        }

        binding.countTimeText.text = message

        if (!loopAnimation) {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 193))
        } else {
            binding.animationView.setAnimation(TextDecoder.decode(byteArrayOf(), 235))
        }
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Allowing state loss lets the dialog close even after the host has saved its state,
            // without throwing.
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // A dim of zero leaves the screen behind the toast undarkened. The changed attributes are
        // assigned back to the window so that they take effect.
        layoutParams?.dimAmount = 0F
        window?.attributes = layoutParams
    }

    override fun onDialogDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 13)
            TextDecoder.decode(byteArrayOf(), 67)
        }
    }
}
