package app.cache.request

/**
 * A text with the range found in it: [startIndex] (-1 when there was nothing to parse) and [endIndex], the value
 * read from it (as the parsers set them).
 */
class TextPair(
    val text: String,
    val extra: String,
) {
    var startIndex: Int = -1
    var endIndex: Int = -1

    override fun toString(): String = "TextPair(text=$text, extra=$extra, startIndex=$startIndex, endIndex=$endIndex)"
}
