package oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00

import android.content.Context
import app.ui.anim.DimenUtil

/** Size conversions of the weather pages. */
object ooOOOoo {

    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    fun o0ooo0oo(context: Context, dp: Int): Int = DimenUtil.dp2px(context, dp)
}
