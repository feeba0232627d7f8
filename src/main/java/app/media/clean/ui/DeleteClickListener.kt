/*
 * Handles a delete tap. If the shared SelectionManager selection is not empty, it reports an event
 * and shows a confirmation dialog. One dialog callback deletes each selected entry through
 * CleanupFragment, updates the view model's component and its id total, and announces each entry
 * on EventBus. It then clears the selection and publishes the new one through LiveData. The other
 * callback only logs.
 */
package app.media.clean.ui

import O000OOO0.oo0O0O.oOooo0Oo
import android.text.SpannableStringBuilder
import android.view.View
import app.util.codec.EncodedCalls
import app.util.codec.StringDecoder
import app.selection.model.SelectionItem
import app.selection.SelectionManager
import app.cleanup.ui.tracking.EventTracker
import ad.callback.FileEntry
import app.lifecycle.support.EventDispatcher as EventReporter
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(
    private val owner: CleanupFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selected = SelectionManager.getInstance().selected
        // With nothing selected, no event is reported and no dialog is shown.
        if ((selected.isEmpty())) {
            return
        }

        // A counter of 2 or 4 picks a dedicated label, and any other value falls back to a third,
        // the same rule used in both callbacks below.
        val mode = owner.viewModel.counter
        val mediaType =
            if (mode == 2) oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
            else if (mode == 4) oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
            else StringDecoder.decryptString(byteArrayOf(), 25)

        // The payload is created from the label and then gets the label again under a second key
        // before being dispatched through EventReporter.instance.
        val eventData = EncodedCalls.createFromBytesWithKey(byteArrayOf(), 134, mediaType)
        eventData.put(StringDecoder.decryptString(byteArrayOf(), 254), mediaType)
        EncodedCalls.callWithDecoded(byteArrayOf(), 177, EventReporter.instance, eventData)

        val self = this.owner
        val activity = self.requireActivity()

        // Runs later, from the dialog, and re-reads the counter so the label matches the mode at
        // that moment. The selection is cleared only after the loop has walked it, so the iterator
        // is not disturbed during the pass.
        val deleteAction: () -> Unit = {
            val modeLocal = self.viewModel.counter
            val mediaTypeLocal =
                if (modeLocal == 2) oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
                else if (modeLocal == 4) oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                else StringDecoder.decryptString(byteArrayOf(), 25)
            EventTracker.logSearch(
                StringDecoder.decryptString(byteArrayOf(), 114),
                mediaTypeLocal
            )
            val iterator = selected.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Each entry is deleted first. The component is changed only if its children still
                // contain the entry.
                CleanupFragment.deleteDocumentStatic(self, entry)
                val listItem = self.viewModel.appComponent
                if (listItem != null) {
                    val children = listItem.children
                    if (children != null && children.contains(entry)) {
                        (self.viewModel.appComponent?.children as MutableCollection<FileEntry>).remove(entry)
                        val item4 = self.viewModel.appComponent
                        if (item4 != null) {
                            // The entry's dateAdded is subtracted from the id, for example an id
                            // of 500 with a dateAdded of 120 becomes 380, before the component is
                            // posted to itemLiveData.
                            item4.id = self.viewModel.appComponent?.id!! - entry.dateAdded
                        }
                        self.viewModel.itemLiveData.postValue(self.viewModel.appComponent)
                    }
                }
                // Posted once for each selected entry, whether or not it was found in children,
                // and it needs appComponent to be non-null here.
                EventBus.getDefault()
                    .post(
                        SelectionItem(
                            4,
                            self.viewModel.appComponent!!
                        )
                    )
            }
            val list = selected
            val manager = SelectionManager.getInstance()
            manager.selected.removeAll(list)
            manager.selectionLiveData
                .postValue(manager.selected)
        }

        // Only logs a search event with the label for the current mode, and it changes no state.
        val completeAction: () -> Unit = {
            val currentMode = self.viewModel.counter
            val currentMediaType =
                if (currentMode == 2) oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
                else if (currentMode == 4) oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                else StringDecoder.decryptString(byteArrayOf(), 25)
            EventTracker.logSearch(
                oOooo0Oo.ooOo0o00(byteArrayOf(), 156),
                currentMediaType
            )
        }

        val content = SpannableStringBuilder().apply {
            append(oOooo0Oo.ooOo0o00(byteArrayOf(), 230))
        }
        val title = StringDecoder.decryptString(byteArrayOf(), 103)
        // The decoded title, the content and two decoded button labels are bundled with both
        // callbacks, and NormalDialogFragment decides when each callback runs.
        val dialogBean = NormalDialogFragment.DialogBean(
            title,
            content,
            oOooo0Oo.ooOo0o00(byteArrayOf(), 82),
            oOooo0Oo.ooOo0o00(byteArrayOf(), 234),
            deleteAction, completeAction
        )
        val dialogInstance = NormalDialogFragment.newInstance(dialogBean)
        val fm = activity.supportFragmentManager
        dialogInstance.show(
            fm,
            oOooo0Oo.ooOo0o00(byteArrayOf(), 134)
        )
    }
}
