/*
 * Defines a popup scene page that supplies its layout and a preset ActionItem, and on each
 * availability check rewrites that item's description. The text is built from a counter held by a
 * NetworkRefreshLoader looked up through TaskManager. The number inside it is shown bold and in a
 * parsed color. If that loader is absent the description is left as it was.
 */
package app.news.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.config2.Constants
import ads.startup.guard.TaskManager
import app.ads.expiry.NetworkRefreshLoader
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.scene.registry.ScenePage
import app.util.codec.StringDecryptor
import app.util.codec.StringCipher.decrypt

class HighlightPromptPopup : ScenePage() {

    override fun getLayoutRes(): Int {
        return NewsResources.img_pop_phone_screen
    }

    override fun createScope(): ActionItem {
        val item = ActionItem(
            9,
            StringDecryptor.decrypt(byteArrayOf(),31),
            "",
            "",
            StringDecryptor.decrypt(byteArrayOf(), 194),
            StringDecryptor.decrypt(byteArrayOf(), 85),
            decrypt(byteArrayOf(), 227),
            "",
            "",
            false
        )
        item.checkSetId = 25
        return item
    }

    override suspend fun checkAvailability(item: Any?):Boolean {

        // The safe cast yields null when no handler is registered under this key or it has another
        // type, so the whole rewrite is skipped.
        val guard = TaskManager.getInstance().findHandler(Constants.prefsFile) as?  NetworkRefreshLoader
        guard?.let {
            // The shown number is one less than the counter, plus a suffix, so a count of 5 shows
            // as "4" followed by that suffix.
            val number = "${guard.count-1}${decrypt(byteArrayOf(), 179)}"
            val scope = this.scope
            val format = "${decrypt(byteArrayOf(),8)}${number}${""}"
            val color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(),168))
            val highlights: Array<String> = arrayOf(number)
            // Shows each highlighted key in the prompt text in bold and in the given color
            val content = SpannableString(format)
            // A color value of 0, which is fully transparent, leaves the text unstyled instead of
            // applying invisible spans.
            if (color != 0) {
                for (key in highlights) {
                    // indexOf styles only the first occurrence of each key, and a missing key
                    // stops the loop for any later keys.
                    val index = format.indexOf(key)
                    if (index < 0) {
                        break
                    }
                    // The end index is exclusive, so a two-character key found at index 10 spans
                    // characters 10 and 11.
                    content.setSpan(ForegroundColorSpan(color), index, key.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    content.setSpan(StyleSpan(Typeface.BOLD), index, key.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            scope.description = content
        }

        // Returns true whether or not the loader was found.
        return true
    }

    override fun getDependency(): ItemGroup? {
        return null
    }
}
