/*
 * Builds a popup message around a text tag that starts with a random number from 1 to 10. It then
 * shows that message on the view's panel with a title, and the tag is highlighted in a parsed
 * color.
 */
package app.news.popup

import android.graphics.Color
import app.widget.text.span.style.util.SnackbarHost
import app.util.text.StringBuildHelper
import kotlin.random.Random
import app.util.codec.ByteStringDecoder

class ColorTextUpdater(private val view: CacheStore) {
    suspend fun update() {

        val tag = StringBuildHelper.appendDecodedAndGet(byteArrayOf(), 145, StringBuilder().append((1..10).random(Random)))
        val messageBuilder = StringBuilder()
        // The tag is written into the message here, so the highlight step below can find it and
        // color it.
        StringBuildHelper.appendDecodedWith(byteArrayOf(), 140, messageBuilder, tag)
        val message = StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 51, messageBuilder)

        view.panel().setTitle(ByteStringDecoder.decode(byteArrayOf(), 243))
        view.panel().setMessage(SnackbarHost.highlight(message, arrayOf(tag), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 40))))

    }
}
