package app.download.progress

/** The loading dialog whose progress views a [ProgressObserver] drives. */
class DialogFragmentHolder(@JvmField val dialog: LoadingResultDialog)
