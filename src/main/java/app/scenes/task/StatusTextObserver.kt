/*
 * Rewrites the title when a pending-result response carries true data. A helper given the title
 * view supplies a builder, three decoded text pieces are appended to it, and the combined string
 * is assigned back to the title.
 */
package app.scenes.task

import app.ui.databinding6.TaskBaseBinding
import app.util.codec.InlineHelper
import app.util.codec.StringDecoder
import ad.callback.ApiResponse as DataResult
import androidx.lifecycle.Observer

class StatusTextObserver(val fragment: ScenesTaskFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Null or false data leaves the title as it is. A value that is not an ApiResponse, or
        // data that is not a Boolean, throws ClassCastException.
        if ((value as DataResult<*>).data as Boolean? == true) {
            val titleView = (fragment.binding() as TaskBaseBinding).titleView
            val builder = InlineHelper.newBuilderAfterSetText(byteArrayOf(), 164, titleView)
            // each byte is XOR-chained with the one before it
            val bs = byteArrayOf()
            for (i in 23 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (123 xor bs[0].toInt()).toByte()
            val builder1 = builder.append(String(bs, Charsets.UTF_8))
                .append(StringDecoder.decryptString(byteArrayOf(), 220))
            val bs1 = byteArrayOf()
            for (i in 29 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (56 xor bs1[0].toInt()).toByte()
            // The title is assigned once, at the end, so it never shows a partly built string.
            titleView.text = builder1.append(String(bs1, Charsets.UTF_8)).toString()
        }
    }
}
