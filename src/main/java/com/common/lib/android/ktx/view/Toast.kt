package com.common.lib.android.ktx.view

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] briefly; nothing when the fragment is not attached. */
fun Fragment.toast(message: CharSequence) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
