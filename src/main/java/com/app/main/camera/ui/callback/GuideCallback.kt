package com.app.main.camera.ui.callback

import com.tencent.mmkv.MMKV

/**
 * Runs when the guide shown on the first result is over: records it, so the result page shows it only once.
 */
object GuideCallback : () -> Unit {
    override fun invoke() {
        MMKV.defaultMMKV().encode(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 65), true)
    }
}
