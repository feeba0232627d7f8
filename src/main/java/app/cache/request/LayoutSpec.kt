/*
 * Pairs a name and label with three optional IntPair positions: start, end and anchor.
 */
package app.cache.request

data class LayoutSpec(
    val name: String,
    val label: String,
    val start: IntPair?,
    val end: IntPair?,
    val anchor: IntPair?
)
