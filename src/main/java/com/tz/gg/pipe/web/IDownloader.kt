/*
 * Declares an ARouter provider that downloads a URL, plus a code and label pair.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.util.text.StringBuildHelper
import app.util.codec.Decoder

interface IDownloader : IProvider {
    fun download(url: String)

    /**
     * Overrides the generated toString, appending code and label between decoded text pieces.
     */
    data class CodeLabel(val code: Int, val label: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                    .append(Decoder.decode(byteArrayOf(), 0)).append(code)
                    .append(Decoder.decode(byteArrayOf(), 47)).append(label)
            return StringBuildHelper.appendDecoded(byteArrayOf(), 72, builder)
        }
    }
}
