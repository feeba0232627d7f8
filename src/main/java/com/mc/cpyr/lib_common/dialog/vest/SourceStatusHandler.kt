/*
 * Maps a Source to an event in the same way as SourceActionHandler, but with its own event names:
 * ordinals 3, 4, 5 and 9 each open one event, and the rest are ignored. AwardDialog registers it
 * when it opens in a mode other than 1.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util.codec.StringDecoder
import app.util.codec.TextCodec
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.lib_common.utils.Source

/**
 * Source status handler object for handling different source types
 * 处理不同来源类型的源状态处理器对象
 */
object SourceStatusHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // The cases depend on Source's declaration order, because matching is on ordinal rather
        // than on named constants.
        when (source.ordinal) {
            3 -> {
                EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 12))
            }
            4 -> {
                EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 87))
            }
            5 -> {
                EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 133))
            }
            9 -> {
                val bytes = byteArrayOf()
                var index = 24
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (139 xor bytes[0].toInt()).toByte()
                EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
