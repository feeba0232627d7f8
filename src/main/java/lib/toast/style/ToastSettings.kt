package lib.toast.style

import android.graphics.Typeface
import android.widget.Toast

/**
 * Look and queueing of the toasts shown by [app.anim.transition.ToastUtils].
 */
object ToastSettings {

    /** Typeface the toast text falls back to. */
    @JvmField
    val defaultTypeface: Typeface = Typeface.DEFAULT

    /** Typeface of the toast text. */
    @JvmField
    var typeface: Typeface = defaultTypeface

    /** Toast text size, in sp. */
    @JvmField
    var textSize: Float = 16f

    /** Whether the icon is tinted with the text color. */
    @JvmField
    var tintIcon: Boolean = true

    /** When false, a new toast cancels the one still showing. */
    @JvmField
    var keepLast: Boolean = true

    /** The last toast shown while [keepLast] is false. */
    @JvmField
    var lastToast: Toast? = null
}
