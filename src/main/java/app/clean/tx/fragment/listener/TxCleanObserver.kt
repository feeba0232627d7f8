/*
 * Handles each group-settings emission by binding it to the fragment's clean controller, then
 * rendering every option into the fragment's section view. Options with a type other than 1 go
 * straight to populateSection, while type 1 options are graded by their id. A Perfect grade logs
 * an impression and collapses the section to its title. Other grades rebuild the section items
 * from the option's children and refresh the adapter.
 */
package app.clean.tx.fragment.listener

import android.view.View
import ad.callback.FileEntry
import ad.callback.GroupSettings
import app.model2.Options
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.ByteStringDecoder
import app.util.codec.ViewHelper
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import androidx.lifecycle.Observer
import app.util.codec.StringDecoder

class TxCleanObserver(
    @JvmField val fragment: TxCleanFragment
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val data = value as GroupSettings

        val controller = fragment.cleanController
        controller.bind(controller.context, data)

        val opts = data.options

        opts?.items?.forEach { scan ->
            val type = scan.type
            if (type == null || type != 1) {
                fragment.sectionView.populateSection(scan.type!!, scan)
            } else {
                val section = fragment.sectionView
                val onResult = ApplyCleanResultLambda(this)

                // Both thresholds are exclusive upper bounds: an id of 1,000,000 is Perfect,
                // 30,000,000 is Health, and 52,428,800 or more is Warn.
                val grade = when {
                    scan.id < 1024000L -> TxUiHelper.GRADE.Perfect
                    scan.id < 52428800L -> TxUiHelper.GRADE.Health
                    else -> TxUiHelper.GRADE.Warn
                }

                // Perfect grade: hide the expandable list and show only the title
                if (grade == TxUiHelper.GRADE.Perfect) {
                    val eventName = StringDecoder.decrypt(byteArrayOf(), 145)
                    val key = when (section.sectionType) {
                        2 -> StringDecoder.decrypt(byteArrayOf(), 175)
                        4 -> StringDecoder.decrypt(byteArrayOf(), 70)
                        else -> ByteStringDecoder.decryptString(byteArrayOf(), 25)
                    }
                    EventTracker.logImpression(eventName, key)
                    section.binding.expandLayout.visibility = View.GONE
                    section.binding.titleText.visibility = View.VISIBLE
                    // This return skips only the current option, so later options still render.
                    return@forEach
                }

                ViewHelper.setVisibilityDecoded(byteArrayOf(), 170, section.binding.expandLayout, 0)
                section.binding.titleText.visibility = View.GONE
                // Clearing first keeps items from earlier emissions out of the rebuilt list.
                section.items.clear()

                // One section item per group of entries sharing the same position
                val files = scan.children?.groupBy { it.groupIndex }
                files?.forEach { (pos, list) ->
                    val group = when (pos.toInt()) {
                        // Position 1 is labelled from token and position 4 from secret, and every
                        // other position is labelled from extra; a null value gives an empty
                        // label.
                        1 -> section.sectionData?.token
                        4 -> section.sectionData?.secret
                        else -> section.sectionData?.extra
                    } ?: ""

                    val temp = mutableListOf<FileEntry>()
                    // The group's timeout is the sum of its entries' dateAdded values, so two
                    // entries with 300 and 700 give 1000.
                    val total = list.sumOf { it.dateAdded }
                    list.forEach(temp::add)

                    section.items.add(Options(label = group, timeout = total, items = temp))
                }

                // The adapter receives the same list instance before notifyDataSetChanged, so the
                // refresh shows the rebuilt items.
                section.adapter.items = section.items

                onResult(section.items)
                section.adapter.notifyDataSetChanged()
            }
        }
    }

}
