/*
 * Holds one camera face capture as a value object: an optional name, bitmap and file path, plus a
 * face type. equals and hashCode use the same four fields, so results with equal fields act as one
 * key in hash-based collections. toString puts decoded label text between the fields.
 */
package app.camera.model

import android.graphics.Bitmap
import app.util.codec.DislikeManager
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.mc.cpyr.lib_camera.FaceType

class CameraFaceResult(
    val name: String?, val bitmap: Bitmap?, val path: String?,
    val type: FaceType
) {
    override fun toString(): String {
        val builder = StringBuilder().append(DislikeManager.decryptString(byteArrayOf(), 147))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(bitmap)
            .append(StringDecoder.decode(byteArrayOf(), 224)).append(path)
            .append(DislikeManager.decryptString(byteArrayOf(), 107))
            .append(type)
        return StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 222, builder)
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and the running total is multiplied by 31 after each field.
        // For example, with all three fields null and a type hash of 5, the total stays 0 and the
        // result is 5.
        var result = (name?.hashCode() ?: 0) * 31
        result = (result + (bitmap?.hashCode() ?: 0)) * 31
        result = (result + (path?.hashCode() ?: 0)) * 31
        return result + type.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraFaceResult) return false
        if (name != other.name) return false
        if (bitmap != other.bitmap) return false
        if (path != other.path) return false
        return type == other.type
    }
}
