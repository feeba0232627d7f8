/*
 * Scans for items with a lazily built scanner, sums their id values into totalBytes, and shows
 * that total as a highlighted size in this page's texts. checkAvailability fills items and
 * totalBytes, then refreshes the description and hint on scope. isEnabled compares the total with
 * a threshold. getDependency's first task removes the scanned items.
 */
package app.news.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import ad.callback.ListItem
import app.cleaner.core.AppCleaner
import app.cleaner.impl.SinglePackageScanner
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.text.StringBuildHelper
import app.util.format.SizeFormatter
import kotlinx.coroutines.delay

class AdSession2 : ScenePage() {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 186)
        }
    }

    /**
     * The scanner is built on the first read of value, from checkAvailability or the first task in
     * getDependency, and that one instance serves both.
     */
    val cacheLazy = lazy<AppCleaner> {
        SinglePackageScanner(
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 23),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 11)
        )
    }
    val items = mutableListOf<ListItem>()
    override fun getLayoutRes(): Int = NewsResources.news_icon_pop_qq

    /**
     * Holds the sum of id over items. The removal task subtracts from it, and both text builders
     * format it.
     */
    var totalBytes: Long = 0L


    override suspend fun checkAvailability(item: Any?): Boolean {

        return try {
            // Both are reset first so that a repeated check does not count earlier results twice.
            items.clear()
            totalBytes = 0L
            cacheLazy.value.scanPackages {
                items.add(it)
                totalBytes += it.id
            }
            // These run after the scan so the texts show the new total. If Color.parseColor throws
            // inside them, the catch below returns false.
            scope.description = buildHighlightedText()
            scope.hint = buildHighlightedSummary()
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * The two built texts use totalBytes as it is at this moment, which is 0 before any check has
     * run.
     */
    override fun createScope(): ActionItem {
        val dummy = ActionItem(
            1,
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 141),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 218),
            "",
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 244),
            buildHighlightedText(),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 90),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 58),
            buildHighlightedSummary()
        )
        return dummy.apply {
            checkSetId = 19
            editHint = ""
        }
    }

    /**
     * The threshold is 20 * 1024 * 1024 = 20,971,520, so a total of 25 MiB (26,214,400) enables
     * the page.
     */
    override fun isEnabled(item: Any?): Boolean = totalBytes > 20 * 1024 * 1024

    override fun getDependency(): ItemGroup {
        val list = mutableListOf<TaskEntry>()
        // The first task removes each scanned entry and subtracts its id, so totalBytes drops by
        // what was removed. It pauses 700 ms and then reports success.
        list.add(TaskEntry(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 230)){
            for(item in items){
                cacheLazy.value.removeEntries(item)
                totalBytes-=item.id
            }
            delay(700)
            true
        })
        // This task and the next only wait 700 ms and return true.
        list.add(TaskEntry(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 33)){delay(700); true})
        list.add(TaskEntry(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 86)) {
            delay(700)
            true
        })
        return ItemGroup(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 149), "", list)
    }

    /**
     * The size string is formatted from totalBytes, and the helpers build the full text around it.
     * That string is then found in the text and colored and bolded.
     */
    fun buildHighlightedText(): CharSequence {
        val number = SizeFormatter.PrefsStore.getNumber(totalBytes)
        val unit = SizeFormatter.PrefsStore.getUnit(totalBytes)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedAndString(byteArrayOf(), 95, builder, "$number$unit")
        val full = StringBuildHelper.appendDecodedText(byteArrayOf(), 86, builder)
        val highlight = "$number$unit"
        val highlightColor = Color.parseColor(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 61))

        val spannable = SpannableString(full)
        // A parsed color of 0 skips styling, so the plain text is returned.
        if (highlightColor != 0) {
            val index = full.indexOf(highlight)
            // If the size string is missing from the built text, the text is returned without
            // spans rather than given a negative range.
            if (index < 0) return spannable
            StringBuildHelper.setForegroundSpan(highlightColor, spannable, index, index + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            StringBuildHelper.setStyleSpan(Typeface.BOLD, spannable, index, index + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Builds the summary the same way as buildHighlightedText, with its own text pieces and
     * highlight color.
     */
    fun buildHighlightedSummary(): CharSequence {
        val number = SizeFormatter.PrefsStore.getNumber(totalBytes)
        val unit = SizeFormatter.PrefsStore.getUnit(totalBytes)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedAndValue(byteArrayOf(), 56, builder, "$number$unit")
        val full = StringBuildHelper.appendDecodedAndFinish(byteArrayOf(), 45, builder)
        val highlight = "$number$unit"
        val highlightColor = Color.parseColor(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 246))
        val spannable = SpannableString(full)
        if (highlightColor != 0) {
            val index = full.indexOf(highlight)
            if (index < 0) return spannable
            StringBuildHelper.setForegroundSpan(highlightColor, spannable, index, index + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            StringBuildHelper.setStyleSpan(Typeface.BOLD, spannable, index, index + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
