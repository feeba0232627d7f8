/*
 * Holds one face request: its FaceType, an index, and a title and subtitle, with value equality
 * from the data class. toString labels each field with text decoded at runtime.
 */
package camera.capture

import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.mc.cpyr.lib_camera.FaceType
import app.util.codec.TextDecoder

data class FaceRequest(
    val type: FaceType,
    val index: Int,
    val title: String,
    val subtitle: String
) {
    override fun toString(): String {
        val type: FaceType = this.type
        val title: String = this.title
        val subtitle: String = this.subtitle
        // The builder holds every label and value in order; StringBuildHelper appends one last
        // decoded piece and returns the finished string.
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 16, StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 218))
            .append(type)
            .append(TextDecoder.decode(byteArrayOf(), 111))
            .append(index)
            .append(TextDecoder.decode(byteArrayOf(), 183))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 181))
            .append(subtitle))
    }
}
