package com.app.main.camera.ui.callback

import app.logging.Log2 as Logger

/**
 * Result of the dialog that tells whether the picture was saved; the page goes on either way, the answer is logged.
 */
object ResultDialogCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
        Logger.getLogger(ResultDialogCallback::class.java.simpleName).log(result.toString())
    }
}
