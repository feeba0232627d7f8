/*
 * An Int callback that ignores its argument.
 */
package app.console

object IntToUnit : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
