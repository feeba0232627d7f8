/*
 * Scans packages with a single-package scanner, keeps every item it reports and sums their sizes,
 * then shows that total in bold, colored text inside a popup's summary and title.
 * checkAvailability fills items and totalBytes and refreshes both texts. isEnabled reads the same
 * total, and createScope builds the action item from the texts current at that moment.
 * getDependency returns a task group whose first step removes every collected item and subtracts
 * its size, so these three share the scanned state.
 */
package app.news.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import ad.callback.ListItem
import app.cleaner.core.AppCleaner as PackageScanner
import app.cleaner.impl.SinglePackageScanner
import app.util.format.SizeFormatter
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import kotlinx.coroutines.delay
import app.util.codec.TextDecoder

class ShareCard : ScenePage() {
    /**
     * Built lazily, so the scanner is only created when a scan or removal first uses it.
     */
    private val store: PackageScanner by lazy {
        SinglePackageScanner(
            TextDecoder.decode(byteArrayOf(), 113),
            TextDecoder.decode(byteArrayOf(), 136)
        )
    }
    private val items = mutableListOf<ListItem>()
    /**
     * Running sum in bytes, reset at the start of each scan and lowered as items are removed.
     */
    private var totalBytes = 0L

    // Offered only when more than 20 MB were found.
    override fun isEnabled(value: Any?): Boolean = totalBytes > 20 * 1024 * 1024L

    override fun getLayoutRes(): Int = NewsResources.news_icon_pop_wechat

    /**
     * Returns true even when nothing is found, because the 20 MB threshold is checked separately
     * in isEnabled. Any exception reports the page as unavailable, and items and totalBytes may
     * then be only partly filled.
     */
    override suspend fun checkAvailability(input: Any?): Boolean {
        return try {
            // Clearing first keeps a repeated check from counting the same items twice.
            items.clear()
            totalBytes = 0L
            store.scanPackages { item ->
                items.add(item)
                totalBytes += item.size
            }
            // Both texts are rebuilt from the new total, because the ones passed to createScope
            // reflect whatever total held at that time.
            scope.description = buildSummary()
            scope.hint = buildTitle()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun createScope() = ActionItem(
        1,
        TextDecoder.decode(byteArrayOf(), 112),
        TextDecoder.decode(byteArrayOf(), 247),
        "",
        TextDecoder.decode(byteArrayOf(), 204),
        buildSummary(),
        StringDecoder.decode(byteArrayOf(), 192),
        StringDecoder.decode(byteArrayOf(), 8),
        buildTitle()
    ).apply {
        checkSetId = 11
        editHint = ""
    }

    private fun buildSummary(): CharSequence {
        // The same concatenated size string is searched for later, so it must match the text
        // appended into the builder.
        val formattedSize = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedThenValue(byteArrayOf(), 60, builder, formattedSize)
        val text = StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 30, builder)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 230))
        return text.coloredBold(formattedSize, color)
    }

    private fun buildTitle(): CharSequence {
        val formattedSize = SizeFormatter.formatNumber(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringBuildHelper.appendValueThenDecoded(byteArrayOf(), 165, builder, formattedSize)
        val text = StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 4, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 216))
        return text.coloredBold(formattedSize, color)
    }

    override fun getDependency(): ItemGroup {
        val entries = mutableListOf<TaskEntry>()
        entries.add(
            TaskEntry(
                TextDecoder.decode(byteArrayOf(), 63),
                {
                    // Subtracting each size brings totalBytes back to zero if nothing changed
                    // since the scan. The items list itself is not cleared here.
                    items.forEach {
                        store.removeEntries(it)
                        totalBytes = totalBytes - it.size
                    }
                    // Every task waits a fixed 700 ms before reporting success.
                    delay(700)
                    true
                }
            )
        )
        entries.add(
            TaskEntry(
                StringDecoder.decode(byteArrayOf(), 25),
                {
                    delay(700)
                    true
                }
            )
        )
        entries.add(
            TaskEntry(
                TextDecoder.decode(byteArrayOf(), 116),
                {
                    delay(700)
                    true
                }
            )
        )
        return ItemGroup(TextDecoder.decode(byteArrayOf(), 103), "", entries)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }
}

/**
 * Styles only the first occurrence of target. A color of 0 or a missing target returns the text
 * with no spans.
 */
private fun String.coloredBold(target: CharSequence, color: Int): CharSequence {
    val span = SpannableString(this)
    if (color != 0) {
        arrayOf(target).forEach { part ->
            val text = part?.toString() ?: return@forEach
            val start = indexOf(text)
            // This returns from the whole function, not just the loop.
            if (start < 0) return span
            span.setSpan(ForegroundColorSpan(color), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return span
}
