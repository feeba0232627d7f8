package com.toolkit.android.ui.widget.toast

import androidx.fragment.app.Fragment
import com.common.lib.android.ktx.view.toast

object ToastUtils {

    /** Shows [message] briefly over [fragment]'s page; nothing when it is not attached. */
    fun showToast(fragment: Fragment, message: CharSequence) {
        fragment.toast(message)
    }
}
