/*
 * Functional interface with one Boolean-taking method, so a lambda can implement it.
 */
package app.device.info

fun interface Callback2 {

    fun onToggle(s: Boolean)
}
