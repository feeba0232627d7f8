/*
 * Float callback that ignores its argument; it is passed to the first loadSettings call.
 */
package app.award.progress

internal object NoOpFloatHandler : (Float) -> Unit {
    override fun invoke(value: Float) = Unit
}
