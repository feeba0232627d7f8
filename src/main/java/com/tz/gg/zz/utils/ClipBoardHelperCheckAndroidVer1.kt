/*
 * No-argument function object whose invoke does nothing, so calling it has no effect.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperCheckAndroidVer1 : () -> Unit {
    override fun invoke() {
    }
}
