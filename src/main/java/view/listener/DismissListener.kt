/*
 * Pair of callbacks for when something is shown and later dismissed.
 */
package view.listener

interface DismissListener {
    fun onShow()
    fun onDismiss()
}
