package app.links

internal interface Listener {
    fun reportTab()
}
