package com.dn.vi.app.scaffold

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Passes the outcome codes of a page that stands in front of its host (the splash ad) to the host, as a fragment
 * result under [REQUEST_KEY] with the code under [KEY_CODE]:
 * [SHOWN] (-1) the page's content is on screen, [CLOSED] (-2) it was closed, [FAILED] (-3) it failed or timed out.
 * Once the content is shown a failure no longer counts (the page ends with its close), and after a close or a failure
 * nothing more is passed on.
 */
class BtnInterfaceObserver(private val fragment: Fragment) {

    private var shown = false
    private var finished = false

    fun handle(code: Int) {
        if (finished) return
        when (code) {
            SHOWN -> shown = true
            FAILED -> if (shown) return else finished = true
            else -> finished = true
        }
        if (!fragment.isAdded) return
        val result = Bundle().apply { putInt(KEY_CODE, code) }
        fragment.parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
    }

    companion object {
        const val REQUEST_KEY = "btn_interface"
        const val KEY_CODE = "code"

        const val SHOWN = -1
        const val CLOSED = -2
        const val FAILED = -3
    }
}
