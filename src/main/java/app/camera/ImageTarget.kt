package app.camera

/** The camera page as the camera controller's preview target. */
interface ImageTarget {

    /** Sets up the page's mode label and its camera buttons once the page's views exist. */
    fun updateModeLabel()

    /** The camera has no preview running. */
    fun onCameraIdle()
}
