/*
 * Mirrors animation states onto the loading dialog. An updated state with a non-null label sets
 * the percentage text and the progress bar. A finished state marks progress done and calls
 * finishIfReady. A state that is both updated and finished is handled only as an update.
 */
package app.download.progress

import animation.lifecycle.AnimState
import app.util.codec.ByteStringDecryptor
import androidx.lifecycle.Observer

class ProgressObserver<T>(val outer: DialogFragmentHolder) : Observer<T> {

    override fun onChanged(t: T) {
        val state = t as AnimState
        if (state.isUpdated) {
            // 进度更新
            state.label?.let { value ->
                try {
                    // A label such as "42.7" is truncated to 42, so the text reads "42%"; a
                    // non-numeric label throws and ends in the catch.
                    val intValue = value.toFloat().toInt()
                    // 更新进度文本
                    outer.dialog.getBinding().scanProgressText.text = "${intValue}%"
                    outer.dialog.getBinding().scanProgressBar.progress = intValue
                } catch (e: Exception) {
                    // 进度转换失败，记录错误
                    LoadingResultDialog.logger.error(ByteStringDecryptor.decrypt(byteArrayOf(), 136) + e.message)
                    // 使用默认值
                    outer.dialog.getBinding().scanProgressBar.progress = 10
                }
            }
        } else if (state.isFinished) {
            // 进度完成，准备结束
            outer.dialog.progressFinished = true
            outer.dialog.finishIfReady()
        }
    }

}
