/*
 * Assembles cleanup UI parts from decoded labels: a confirmation dialog whose message highlights
 * the file count, paired header lists wired to caller callbacks, a tab view bound to such a list,
 * and two fixed integer lists.
 */
package app.ui.common

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import ad.callback.FileEntry
import app.base.di.AppComponentHolder
import app.cleanup.ui.widget.CleanupTabView
import app.util.codec.ByteStringDecoder
import app.model2.CleanupHeader
import app.util.codec.StringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment

class DialogHelper {

    fun showConfirmDialog(
        activity: FragmentActivity,
        files: List<FileEntry>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        typeName: String
    ) {


        // The message joins a decoded lead-in, then count and typeName in one color, then a
        // decoded tail in another; three files with typeName "items" show as "3items", with no
        // space.
        val info = SpannableStringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 187))
            .append(SpannableStringBuilder().apply {
                append("${files.size}$typeName")
                setSpan(ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decrypt(byteArrayOf(), 57))),
                    0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            })
            .append(SpannableStringBuilder().apply {
                append(StringDecoder.decryptString(byteArrayOf(), 92))
                setSpan(ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decrypt(byteArrayOf(), 79))),
                    0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            })


        // The dialog gets the styled message, three more decoded labels and both callbacks
        // unchanged, and is shown under a decoded tag.
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                ByteStringDecoder.decrypt(byteArrayOf(), 94),
                info,
                StringDecoder.decryptString(byteArrayOf(), 131),
                StringDecoder.decryptString(byteArrayOf(), 249),
                onConfirm,
                onCancel
            )
        )
        dialog.show(activity.supportFragmentManager, ByteStringDecoder.decrypt(byteArrayOf(), 243))
    }

    fun createTabItems(
        selectAll: () -> Unit,
        deselectAll: () -> Unit
    ): MutableList<CleanupHeader> {
        // The first header carries true and selectAll, the second false and deselectAll; each call
        // builds a new list.
        return mutableListOf(
            CleanupHeader(StringDecoder.decryptString(byteArrayOf(), 68), true, selectAll),
            CleanupHeader(ByteStringDecoder.decrypt(byteArrayOf(), 210), false, deselectAll)
        )
    }

    fun buildTabView(key: String, items: MutableList<CleanupHeader>): CleanupTabView {
        // Built from the application context rather than an activity, then bound to a CleanupTab
        // made from key and items.
        return AppComponentHolder.baseAppComponent.getApplication()
            .let(::CleanupTabView)
            .apply { setupWithTabLayout(CleanupTabView.CleanupTab(key, items)) }
    }

    /**
     * Each call returns a new list, so callers may change it freely.
     */
    fun getPrimaryTypes(): ArrayList<Int> = arrayListOf(
        1,
        2
    )

    fun getSecondaryTypes(): ArrayList<Int> = arrayListOf(
        4,
        8
    )

    fun createFilterItems(
        selectAll: () -> Unit,
        deselectAll: () -> Unit
    ): MutableList<CleanupHeader> {
        // Same shape as createTabItems, with its own decoded labels.
        return mutableListOf(
            CleanupHeader(ByteStringDecoder.decrypt(byteArrayOf(), 99), true, selectAll),
            CleanupHeader(ByteStringDecoder.decrypt(byteArrayOf(), 95), false, deselectAll)
        )
    }

}
