package sdk.feature.dialog.host.fragment.callback

/** A dialog's content that wants to know when its host page stops (goes to the background). */
interface HostStopListener {
    fun onHostStop()
}
