package app.base.core.ui.page.binding

/** A page host that is told when the ad shown over it was dismissed. */
interface DismissListener {
    fun onAdDismissed()
}
