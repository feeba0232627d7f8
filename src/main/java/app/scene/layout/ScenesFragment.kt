/*
 * Fills a PreCleanBaseBinding layout from the activity-scoped StatusViewModel's host data: the
 * description text (with colored spans for types 17 and 23), the icon, the title and two buttons.
 * The callback set by newInstance is read by both click listeners, each of which invokes it and
 * then clears it. A finger animation is attached to deepCleanButton once that button has a settled
 * layout. The resulting view is kept in fingerPrompt so onDestroyView can remove it.
 */
package app.scene.layout

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.lifecycle.BatteryMonitor
import ad.callback.TriConsumer
import app.base.ui.BaseBindingFragment
import app.popup.scene.ui.StatusViewModel
import app.ui.databinding6.PreCleanBaseBinding
import com.tz.gg.zz.utils.FingerHelper

/**
 * Shows the scene's status text and icon with a primary and an optional secondary action button.
 */
class ScenesFragment : BaseBindingFragment() {

    /**
     * Receives the fragment, true and a button code: 1 from deepCleanButton, 2 from secondButton.
     * The listeners null it after use, so each assignment fires at most once.
     */
    var callback: TriConsumer<Fragment, Boolean, Int>? = null
    /**
     * Holds the view returned by addFingerAnimation. It stays null until that call runs, and it is
     * what onDestroyView passes to removeFromParent.
     */
    var fingerPrompt: View? = null

    /**
     * The view model is scoped to the activity, so it is shared with other users of
     * StatusViewModel there. requireActivity means first access must happen while the fragment is
     * attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(StatusViewModel::class.java)
    }

    val fingerHelper by lazy {
        FingerHelper(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 171),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 49),
            true,
            this
        )
    }

    /**
     * This cast holds because createBinding always inflates PreCleanBaseBinding.
     */
    val sceneBinding: PreCleanBaseBinding
        get() = getBinding() as PreCleanBaseBinding

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PreCleanBaseBinding.inflate(layoutInflater, container, false)
    }

    override fun onAfterViewReady() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        val type = viewModel.host.background.type
        val text = viewModel.host.background.text
        // Type 17 appends the battery level and a percent sign, coloring only the appended part.
        // For example, text "Level " (6 chars) with level 80 gives "Level 80%", and the span
        // covers indices 6 to 9.
        if (type == 17) {
            // Append the current level as a highlighted percentage
            val voltage = BatteryMonitor.batteryState.level
            val finalText = "$text$voltage%"
            val spannableString = SpannableString(finalText).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 210))),
                    text.length,
                    finalText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sceneBinding.preDescText.text = spannableString
        } else if (type == 23) {
            val timeStamp = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 154)
            val finalText = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00o0OOO(
                timeStamp,
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 207, StringBuilder().append(text))
            )
            val spannableString = SpannableString(finalText).apply {
                // Both spans assume finalText is at least timeStamp.length + text.length + 1
                // characters long, because setSpan throws when an end index passes the string's
                // length.
                setSpan(
                    ForegroundColorSpan(Color.parseColor(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 214))),
                    1,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // This span starts right after timeStamp and runs text.length + 1 characters. For
                // example, a timeStamp of length 5 and text of length 4 color indices 5 to 10.
                setSpan(
                    ForegroundColorSpan(Color.parseColor(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 163))),
                    timeStamp.length,
                    timeStamp.length + text.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            sceneBinding.preDescText.text = spannableString
        } else {
            sceneBinding.preDescText.text = text
        }
        sceneBinding.preIcon.setImageResource(viewModel.host.iconRes)
        sceneBinding.preTitleText.text = viewModel.host.background.description
        sceneBinding.deepCleanButton.text = viewModel.host.background.buttonText
        val secondaryText = viewModel.host.background.secondaryText
        // TextUtils.isEmpty is true for both null and an empty string. GONE also removes the
        // button's space from the layout.
        if(TextUtils.isEmpty(secondaryText)){
            sceneBinding.secondButton.visibility = View.GONE
        } else {
            sceneBinding.secondButton.visibility = View.VISIBLE
            sceneBinding.secondButton.text = secondaryText
        }
        sceneBinding.deepCleanButton.run {
            // A laid-out button with no pending layout has a final position, so the animation is
            // placed now, but only while the fragment is visible. Otherwise LayoutChangeListener
            // is registered on the button instead.
            if (isLaidOut && !isLayoutRequested) {
                if (this@ScenesFragment.isVisible) {
                    fingerPrompt = fingerHelper.addFingerAnimation(sceneBinding.rootLayout, sceneBinding.deepCleanButton, offsetX = 130)
                }
            } else {
                addOnLayoutChangeListener(LayoutChangeListener(this@ScenesFragment))
            }
        }

        // deepCleanButton gets SecondaryClickListener (code 1, plus onActionClicked), while
        // secondButton gets PrimaryClickListener (code 2).
        sceneBinding.deepCleanButton.setOnClickListener(SecondaryClickListener(this))
        sceneBinding.secondButton.setOnClickListener(PrimaryClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fingerHelper is lazy, so this line creates it if bindContent never reached it.
        fingerHelper.removeFromParent(fingerPrompt)
    }

    companion object {
        private val TAG = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 27)

        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): ScenesFragment {
            // The callback lives in a field, not in the arguments bundle, so only this instance
            // holds it.
            return ScenesFragment().also { it.callback = callback }
        }
    }
}
