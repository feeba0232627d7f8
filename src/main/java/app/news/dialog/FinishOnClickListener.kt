/*
 * Dialog click handler that calls markTime(false) and CoroutineHelper.report, then finishes the
 * fragment's activity.
 */
package app.news.dialog

import android.content.DialogInterface
import android.app.Activity as Logger
import app.pipe.control.AppForegroundState
import app.util.codec.StringDecoder
import app.common.util.CoroutineHelper

class FinishOnClickListener(@JvmField val fragment: EmptyStateFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        AppForegroundState.instance.markTime(false)
        CoroutineHelper.report(fragment, StringDecoder.decode(byteArrayOf(), 192))
        (fragment.activity as? Logger)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
