/*
 * A single-method callback interface whose reportTab takes no arguments and returns nothing.
 */
package app.links

interface Listener {
    fun reportTab()
}
