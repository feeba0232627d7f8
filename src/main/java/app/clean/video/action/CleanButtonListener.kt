/*
 * Handles the clean button on CleanProgressFragment. If files are selected, it logs a click tagged
 * by the owner's current media type and then shows the owner's confirm dialog with that selection.
 * Confirming logs again, shows loading, stops dismissal by outside touch, and runs a
 * LoadingRunnable stored in owner.cleanTask. Cancelling only logs. The media type is read from the
 * view model each time an event fires.
 */
package app.clean.video.action

import android.view.View
import app.clean.video.data.repo.VideoRescueUtils
import app.clean.video.stat.tracker.VideoCleanTracker
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder

class CleanButtonListener(val owner: CleanProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = VideoRescueUtils.getInstance().selectedFiles
        // When nothing is selected the click is ignored completely, with no tracking and no
        // dialog.
        if (list.isEmpty()) {
            return
        }
        val step = CleanProgressFragment.getViewModel(owner).mediaType
        val name = StringDecoder.decode(byteArrayOf(), 46)
        // Media types 2 and 4 each get their own suffix, and any other value falls to the default
        // suffix. The dialog callbacks repeat the same mapping.
        val suffix = when (step) {
            2 -> StringDecoder.decode(byteArrayOf(), 119)
            4 -> TextDecoder.decode(byteArrayOf(), 217)
            else -> TextDecoder.decode(byteArrayOf(), 207)
        }
        VideoCleanTracker.trackClick(name, suffix)
        owner.apply {
            // Because apply is inline, this return leaves onClick. If the owner has no dialog, the
            // click has already been tracked but nothing is shown.
            val carousel = confirmDialog ?: return
            val cxt = requireActivity()
            // The media type is read again when confirm fires, so a change made while the dialog
            // is open is what gets logged.
            val onConfirm = {
                val confirmStep = CleanProgressFragment.getViewModel(owner).mediaType
                val confirmName = TextDecoder.decode(byteArrayOf(), 52)
                val confirmSuffix = when (confirmStep) {
                    2 -> StringDecoder.decode(byteArrayOf(), 119)
                    4 -> TextDecoder.decode(byteArrayOf(), 217)
                    else -> TextDecoder.decode(byteArrayOf(), 207)
                }
                VideoCleanTracker.trackClick(confirmName, confirmSuffix)
                owner.showLoading(TextDecoder.decode(byteArrayOf(), 93))
                owner.setCanceledOnTouchOutside(false)
                val task = LoadingRunnable(owner)
                owner.cleanTask = task
                task.run()
            }

            val onCancel = {
                val cancelStep = CleanProgressFragment.getViewModel(owner).mediaType
                val cancelName = TextDecoder.decode(byteArrayOf(), 50)
                val cancelSuffix = when (cancelStep) {
                    2 -> StringDecoder.decode(byteArrayOf(), 119)
                    4 -> TextDecoder.decode(byteArrayOf(), 217)
                    else -> TextDecoder.decode(byteArrayOf(), 207)
                }
                VideoCleanTracker.trackClick(cancelName, cancelSuffix)
            }
            // The dialog gets the selection list taken at click time.
            carousel.show(cxt, list, onConfirm, onCancel, TextDecoder.decode(byteArrayOf(), 122))
        }
    }
}
