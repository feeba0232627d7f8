/*
 * Carries an app's package name, label, version name and code, optional icon, update time and
 * signature, and toString prints all of them.
 */
package app.pages.dao

import android.graphics.drawable.Drawable
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.EncodedStrings

// 应用数据类
data class AppEntry(
    val packageName: String,
    val label: String,
    val versionName: String,
    val versionCode: Long,
    val icon: Drawable?,
    val updateTime: Long,
    val signature: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStrings.decode(byteArrayOf(), 87)).append(packageName)
            .append(EncodedStrings.decode(byteArrayOf(), 29))
            .append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 113)).append(versionName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 147)).append(versionCode)
            .append(EncodedStrings.decode(byteArrayOf(), 102)).append(icon)
            .append(ByteStringDecoder.decode(byteArrayOf(), 26)).append(updateTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 160)).append(signature)
        // Every field goes into the builder after a decoded separator, and a null icon is appended
        // as null; StringBuildHelper.build makes the returned string.
        return StringBuildHelper.build(byteArrayOf(104), 65, builder)
    }
}
