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
        /** Whether the effect was made: [enabled]. */
        val success: Boolean get() = enabled

        /** The effect's picture: [image]. */
        val bitmap: Bitmap? get() = image

        override fun toString(): String {
            return StringBuildHelper.appendDecodedToString(byteArrayOf(), 169, StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 227))
                .append(enabled)
                .append(TextDecoder.decode(byteArrayOf(), 133))
                .append(image))
        }
    }

    /** The selected item: [isCropped], which the item list draws as selected. */
    var isSelected: Boolean
        get() = isCropped
        set(value) {
            isCropped = value
        }

    /** The value sent for this item when the effect is asked for: [timestamp]. */
    val id: Long get() = timestamp

    /** An item is locked (can't be saved) until its effect was made. */
    val isLocked: Boolean get() = result?.success != true

    @JvmName("applyResult")
    fun setResult(frame: PreviewFrame?) {
        result = frame
    }

    companion object {
        /** The made effect of an item: whether it succeeded and its picture. */
        fun Result(success: Boolean, bitmap: Bitmap?): PreviewFrame = PreviewFrame(success, bitmap)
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
