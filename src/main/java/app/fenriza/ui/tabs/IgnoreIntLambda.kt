/*
 * Discards its argument, throwing only when it is not a Number.
 */
package app.fenriza.ui.tabs

object IgnoreIntLambda : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Number).toInt()
    }
}
