package app.media.clean.ui

import ad.callback.FileEntry

object DismissAction : (FileEntry) -> Unit {

    override fun invoke(vt: FileEntry) {
        // The entry is accepted without any further action.
    }
}
