package camera.capture

import android.graphics.Bitmap
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

data class CaptureResult(
    val bitmap: Bitmap,
    val fileName: String,
    val timestamp: Long,
    var isCropped: Boolean = false,
    var isMirrored: Boolean = false,
    var result: PreviewFrame? = null,
) {
    data class PreviewFrame(val enabled: Boolean, val image: Bitmap? = null) {
        override fun toString(): String {
            return StringBuildHelper.appendDecodedToString(byteArrayOf(), 169, StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 227))
                .append(enabled)
                .append(TextDecoder.decode(byteArrayOf(), 133))
                .append(image))
        }
    }

    override fun toString(): String {
        val bitmap: Bitmap = this.bitmap
        val fileName: String = this.fileName
        val timestamp: Long = this.timestamp
        val cropped: Boolean = this.isCropped
        val mirrored: Boolean = this.isMirrored
        val result: PreviewFrame? = this.result
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 124, StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 122))
            .append(bitmap)
            .append(StringDecoder.decode(byteArrayOf(), 76))
            .append(fileName)
            .append(TextDecoder.decode(byteArrayOf(), 230))
            .append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 58))
            .append(cropped)
            .append(StringDecoder.decode(byteArrayOf(), 4))
            .append(mirrored)
            .append(StringDecoder.decode(byteArrayOf(), 148))
            .append(result))
    }
}
