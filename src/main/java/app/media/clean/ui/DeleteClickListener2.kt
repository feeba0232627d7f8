/*
 * Handles a tap on a clean page's delete control. When the shared selection is non-empty, it logs
 * an event tagged by the view model counter and, if the fragment has a data holder, shows a
 * confirm dialog for the selection. Confirming logs, shows a non-cancelable dialog and runs a
 * MediaScanTask kept as the fragment's pending task; declining only logs.
 */
package app.media.clean.ui

import android.view.View
import app.util.codec.TextDecoder
import app.selection.SelectionManager
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringDecoder

class DeleteClickListener2(private val fragment: CleanPageFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val selected = SelectionManager.instance.selected
        // With nothing selected, no event is logged and no dialog appears.
        if (selected.isEmpty()) return

        val counter = fragment.viewModel.counter
        // Counter values 2 and 4 get their own tags, and every other value shares the fallback
        // tag.
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 46), when(counter) {
            2 -> StringDecoder.decode(byteArrayOf(), 175)
            4 -> StringDecoder.decode(byteArrayOf(), 70)
            else -> TextDecoder.decode(byteArrayOf(), 25)
        })

        val dialogHelper = fragment.dataHolder
        if (dialogHelper != null) {
            val activity = fragment.requireActivity()
            // The callback reads the counter again when it runs, so its tag matches the value at
            // confirmation, not at the tap.
            val fp = {
                EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 135), when(fragment.viewModel.counter) {
                    2 -> StringDecoder.decode(byteArrayOf(), 175)
                    4 -> StringDecoder.decode(byteArrayOf(), 70)
                    else -> TextDecoder.decode(byteArrayOf(), 25)
                })
                fragment.showDialog(TextDecoder.decode(byteArrayOf(), 8))
                fragment.setDialogCancelable(false)

                val mediaScanTask = MediaScanTask(fragment)
                fragment.pendingTask = mediaScanTask
                mediaScanTask.run()
                Unit
            }
            val fp2 = {
                EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 19), when(fragment.viewModel.counter) {
                    2 -> StringDecoder.decode(byteArrayOf(), 175)
                    4 -> StringDecoder.decode(byteArrayOf(), 70)
                    else -> TextDecoder.decode(byteArrayOf(), 25)
                })
                Unit
            }
            dialogHelper.showConfirmDialog(activity, selected, fp, fp2, TextDecoder.decode(byteArrayOf(), 214))
        }
    }
}
