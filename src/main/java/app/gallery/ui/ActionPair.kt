/*
 * Adapts two lambdas to the confirm dialog's listener: delete runs deleteAction, and cancel runs
 * clearAction.
 */
package app.gallery.ui

import app.album.guide.dialog.RecycledConfirmDialog

class ActionPair(@JvmField val deleteAction: () -> Unit, @JvmField val clearAction: () -> Unit) : RecycledConfirmDialog.ConfirmListener {


    override fun delete() {
        deleteAction()
    }

    override fun onCancel() {
        clearAction()
    }
}
