/*
 * Groups an optional list of TaskEntry items under an id and a title.
 */
package app.pages.dao

import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.EncodedStrings

data class ItemGroup(
    val groupId: String,
    val title: String,
    val items: List<TaskEntry>?,
) {
    // 自定义toString方法
    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStrings.decode(byteArrayOf(), 146))
            .append(groupId)
            .append(EncodedStrings.decode(byteArrayOf(), 79)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 159)).append(items)
        // A null items list is appended as null; otherwise the list's own text form follows the
        // title.
        return StringBuildHelper.build(byteArrayOf(31), 54, builder)
    }
}
