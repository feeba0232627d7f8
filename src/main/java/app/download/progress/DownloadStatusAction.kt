/*
 * Handles a result code for the loading dialog. Any code other than -1 dismisses the dialog and
 * finishes its activity. A code of -1 clears the closing flag and, at progress 99, asks the dialog
 * to finish if ready.
 */
package app.download.progress

import app.util.codec.StringDecoder
import app.lifecycle.support.EventDispatcher
import kotlin.jvm.internal.Lambda
import app.util.codec.ByteStringDecryptor

// 按结果码关闭对话框，或在结果为 -1 时检查进度
class DownloadStatusAction(val fragment: LoadingResultDialog) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        if (p1 != -1) {
            // 结果有效：关闭对话框并结束页面
            EventDispatcher.logger.log(StringDecoder.decryptString(byteArrayOf(), 149))
            // State loss is allowed so the dismiss does not throw if the activity state is already
            // saved.
            fragment.dismissAllowingStateLoss()
            fragment.requireActivity().finish()
            return
        }

        // 结果为 -1：复位标记并检查进度
        EventDispatcher.logger.log(ByteStringDecryptor.decrypt(byteArrayOf(), 104))
        fragment.closing = false
        val binding = fragment.getBinding()
        val progressBar = binding.scanProgressBar.progress

        // Only exactly 99 triggers the check; any other value, 100 included, does nothing here.
        if (progressBar == 99) {
            // 进度已到 99，尝试结束
            fragment.finishIfReady()
        }
    }

}
