package base.core.app

import androidx.fragment.app.DialogFragment
import app.R

/** Window style and theme of the app's binding dialogs: no title, full-screen dialog theme. */
object DialogConfig {

    @JvmStatic
    fun dialogStyle(): Int = DialogFragment.STYLE_NO_TITLE

    @JvmStatic
    fun dialogTheme(): Int = R.style.OpenThemeDialog_Full

    /** Window animations of a dialog that fades in and out. */
    @JvmStatic
    fun dialogAnimations(): Int = R.style.DialogFadeAnimation
}
