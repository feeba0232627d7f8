package sdk.feature.dialog.host.params

/** Values of [DialogParams.KEY_PAYLOAD]. */
object PayloadValues {
    /** A dialog whose failure to show is reported. */
    const val REPORTABLE = "reportable"
}
