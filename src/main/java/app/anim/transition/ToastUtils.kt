/*
 * Shows a custom-styled short toast built on the application context. Each call inflates the toast
 * layout and tints the frame background with the info colour. It sets the info icon, tinted only
 * if ToastSettings asks for it, and applies the text, colour, typeface and size from
 * ToastSettings. Unless keepLast is set, it cancels the previously recorded toast before showing
 * this one.
 */
package app.anim.transition

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder
import lib.toast.style.ToastColorIds
import lib.toast.style.ToastDrawableIds
import lib.toast.style.ToastLayoutIds
import lib.toast.style.ToastSettings
import lib.toast.style.ToastViewIds
import androidx.appcompat.content.res.AppCompatResources as ResourceCompat

object ToastUtils {
    /** [showToast] with the text only. */
    fun show(str: String) {
        showToast(str)
    }

    fun showToast(
        str: String,
        image: View? = null,
        animation: Boolean = false
    ) {
        // The application context is used, so this can be called without an Activity, but any
        // theme comes from the application.
        val context = AppComponentHolder.getBaseAppComponent().getApplication()
        val defaultTypeface = ToastSettings.defaultTypeface
        val icon = ResourceCompat.getDrawable(context, ToastDrawableIds.ic_info_outline_white_24dp)
        val toastColor = ContextCompat.getColor(context, ToastColorIds.infoColor)
        val textColor = ContextCompat.getColor(context, ToastColorIds.defaultTextColor)
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(ToastLayoutIds.toast_layout, null)
        val toastIcon = layout.findViewById<ImageView>(ToastViewIds.toast_icon)!!
        val toastText = layout.findViewById<TextView>(ToastViewIds.toast_text)!!
        val background = ResourceCompat.getDrawable(
            context,
            ToastDrawableIds.toast_frame
        ) as NinePatchDrawable?
        background!!.setColorFilter(toastColor, PorterDuff.Mode.SRC_IN)

        // The background comes from a new getDrawable call on every toast, so the colour filter
        // affects only this toast's drawable.
        layout.background = background

        // A drawable that fails to resolve stops the call with an exception before anything is
        // shown.
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        if (ToastSettings.tintIcon) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }

        toastIcon.background = icon

        toastText.text = str
        toastText.setTextColor(textColor)
        toastText.setTypeface(ToastSettings.typeface)
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastSettings.textSize)
        toast.view = layout
        // With keepLast true, earlier toasts are neither cancelled nor replaced as lastToast, so
        // toasts can queue up.
        if (!ToastSettings.keepLast) {
            val lastToast = ToastSettings.lastToast
            lastToast?.cancel()
            ToastSettings.lastToast = toast
        }

        toast.show()
    }

}
