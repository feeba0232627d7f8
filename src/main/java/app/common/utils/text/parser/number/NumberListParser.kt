package app.common.utils.text.parser.number

/** Splits a config value such as "1,10,16" into its numbers, as text, leaving out the parts that are not numbers. */
object NumberListParser {

    fun parse(text: String?): List<String> {
        if (text.isNullOrBlank()) return emptyList()
        return text.split(',', ';', ' ', '|')
            .map { it.trim() }
            .filter { it.isNotEmpty() && it.toIntOrNull() != null }
    }
}
