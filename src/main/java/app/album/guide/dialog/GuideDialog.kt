/*
 * Shows a step-by-step guide dialog whose visible page is driven by the observable state property.
 * onCreateView inflates the binding, wires click handlers and builds a four-part colored tip text.
 * It then seeds state from the stored count, which immediately runs the change handler. Steps 0
 * and 1 remove a config entry, show the controls, set the resume label and restart the looping
 * animation. Step 2 shows the empty group instead. The binding must be assigned before state is
 * written, because the handler reads it.
 */
package app.album.guide.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding5.MediaBrowserBinding
import gallery.util.TextColorizer
import app.storage3.ConfigStore
import app.storage3.KvStore
import base.core.app.DialogConfig
import app.core.ui.widget.drawable.shape.round.RoundBackgroundDrawable
import app.common.ui.base.dialog.BaseDialogFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GuideDialog : BaseDialogFragment() {

    lateinit var binding: MediaBrowserBinding

    override fun getStyle(): Int {
        return DialogConfig.dialogStyle()
    }

    override fun createBackground(): Drawable? {
        return RoundBackgroundDrawable(context, 0)
    }

    override fun getDialogTheme(): Int {
        return DialogConfig.dialogTheme()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = MediaBrowserBinding.inflate(
            inflater,
            container, false
        )

        // Setting state always runs afterChange, even when the value equals the initial -1. So a
        // stored count outside 0..2 dismisses the dialog while it is still being created.
        state = KvStore.instance.getCount()
        // Each click listener is given this fragment.
        binding.rootLayout.setOnClickListener(StepClickListener(this))
        binding.bottomContainer.setOnClickListener(NavigateClickListener(this))

        binding.deleteMediaView.setOnClickListener(NavigateClickListener2(this))

        val colorizer = TextColorizer()
        // Four segments are appended in order, each colored separately by TextColorizer.
        // Color.parseColor throws IllegalArgumentException if a resolved color string is not a
        // valid color.
        val builder = SpannableStringBuilder()

        builder.append(
            colorizer.colorize(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 150),
                Color.parseColor(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 0))
            )
        )
            .append(
                colorizer.colorize(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 91),
                    Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 46))
                )
            )
            .append(
                colorizer.colorize(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 192),
                    Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 77))
                )
            )
            .append(
                colorizer.colorize(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 130),
                    Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 73))
                )
            )
        binding.positionTipView.setText(builder)
        return binding
    }

    /**
     * Starts at -1 so that no step is chosen until onCreateView assigns the stored count. The
     * setter is internal, so only code in this module can change the step.
     */
    var state: Int by object : ObservableProperty<Int>(-1) {
        // The handler reads state, which already holds newValue, and ignores oldValue. Setting the
        // same step again repeats its side effects, such as removing the entry and restarting the
        // animation.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Each step shows its own page of the guide; any other value closes the dialog
            when (state) {
                0 -> {
                    ConfigStore.removeEntry(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 77))
                    binding.emptyGroup.visibility = View.GONE
                    binding.groupControls.visibility = View.VISIBLE
                    binding.resumeMediaView.text =
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 241)
                    startAnimation()
                }

                1 -> {
                    ConfigStore.removeEntry(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 245))
                    binding.emptyGroup.visibility = View.GONE
                    binding.groupControls.visibility = View.VISIBLE
                    binding.resumeMediaView.text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81)
                    startAnimation()
                }

                // Step 2 does not call startAnimation, so an animation started by an earlier step
                // is left running. Only the visibility of the two groups changes.
                2 -> {
                    ConfigStore.removeEntry(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 161))
                    binding.emptyGroup.visibility = View.VISIBLE
                    binding.groupControls.visibility = View.GONE
                }

                else -> {
                    dismiss()
                }
            }
        }
    }
        internal set

    fun startAnimation() {
        binding.loadingAnimation.run {
            // Cancelling lets listeners attached by an earlier call reach onAnimationCancel, where
            // they clear all listeners before the new one is added.
            if (isAnimating()) {
                cancelAnimation()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Clearing listeners on cancel or end keeps them from piling up across repeated
            // startAnimation calls.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            })

            // Only step 0 takes the second asset folder and animation. For example, step 1 makes
            // state != 0 true and gets the first pair.
            if (state != 0) {
                setImageAssetsFolder(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 136))
                setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 6))
            } else {
                setImageAssetsFolder(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 8))
                setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 218))
            }

            // The assets are set before playAnimation, so the restarted loop plays the animation
            // for the current step.
            playAnimation()
        }
    }

    companion object

}
