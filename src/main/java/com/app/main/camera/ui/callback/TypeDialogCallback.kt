package com.app.main.camera.ui.callback

import app.lifecycle.support.AppProxy

/**
 * Result of the leave dialog of the result page: -3 (leave) closes the page's activity; any other answer stays.
 */
object TypeDialogCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -3) {
            AppProxy.getCurrentActivity()?.finish()
        }
    }
}
