package pipe.reload.listener

/** Told when the user taps the empty or the error state view of a loading-state layout, to load the content again. */
interface OnReloadingListener {

    /** The empty state view was tapped. */
    fun onEmptyReload()

    /** The error state view was tapped. */
    fun onErrorReload()
}
