/*
 * Shares the single selected item through a system chooser when the view is clicked. It reads the
 * selection from SelectionManager, ignores an empty selection, rejects more than one item with a
 * toast, and records the view model's counter with TabTitles before launching. An entry with a uri
 * is shared as is; otherwise its description is used as a file path and turned into a Uri.
 */
package app.media.clean.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.base.di.AppComponentHolder
import app.util.codec.CharDecoder
import ad.callback.FileEntry
import app.selection.SelectionManager
import androidx.core.content.FileProvider as AppFileProvider
import app.ui.common.TabTitles
import java.io.File
import app.util.codec.StringDecoder
import ui.ToastUtils

internal class ShareFileClickListener(private val fragment: CleanupFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val typersToBytes = SelectionManager.instance.selected
        if (typersToBytes.isEmpty()) {
            return
        }
        // Only one item can be shared at a time, so a multi-item selection stops here after the
        // toast.
        if (typersToBytes.size > 1) {
            ToastUtils.postToast(CharDecoder.decodeChars(byteArrayOf(), 41))
            return
        }
        // The selection is assumed to hold FileEntry objects; any other type makes this cast
        // throw.
        val fileEntry = typersToBytes[0] as FileEntry
        if (fileEntry.uri != null) {
            TabTitles.trackTab(CleanupFragment.getViewModel(fragment).counter)
            fragment.requireActivity().startActivity(
                Intent.createChooser(
                    Intent(StringDecoder.decodeString(byteArrayOf(), 8))
                        .putExtra(StringDecoder.decodeString(byteArrayOf(), 206), fileEntry.uri)
                        .setType(CharDecoder.decodeChars(byteArrayOf(), 115))
                    , CharDecoder.decodeChars(byteArrayOf(), 221)
                )
            )
        } else {
            TabTitles.trackTab(CleanupFragment.getViewModel(fragment).counter)
            val context: Context = fragment.requireActivity()
            // The description is treated as a file path and must be non-null, as the !! throws
            // otherwise.
            val file = File(fileEntry.description!!)
            // If the file is missing, nothing is launched and no message is shown.
            if (file.exists()) {
                val sendIntent = Intent(StringDecoder.decodeString(byteArrayOf(), 90)).also {
                    var u : Uri
                    // From API 24 on, a content URI from the file provider is used instead of a file URI
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FileProvider resolves this authority against a declared provider, so the
                        // decoded authority must match one.
                        u = AppFileProvider.getUriForFile(AppComponentHolder.baseAppComponent.getApplication(), CharDecoder.decodeChars(byteArrayOf(), 113), file)
                    }
                    else{
                        u = Uri.fromFile(file)
                    }
                    it.putExtra(CharDecoder.decodeChars(byteArrayOf(), 80), u)
                    it.type = StringDecoder.decodeString(byteArrayOf(), 47)
                }
                context.startActivity(
                    Intent.createChooser(
                        sendIntent, StringDecoder.decodeString(byteArrayOf(), 204)
                    )
                )
            }
        }
    }
}
