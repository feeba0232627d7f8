/*
 * Groups ItemDetail entries into an insertion-ordered map keyed by item title. Each group's list
 * begins with a header ItemDetail built from the key and the first item's name. Items whose
 * selected value equals the group's directory path are left out, though their group header is
 * still created. Package names without a group then get a header-only group, labelled through
 * PackageManager.
 */
package app.junk.executor

import android.content.Context
import android.content.pm.PackageManager
import app.base.di.AppComponentHolder
import app.cleaner.core.api.util.ItemSelector
import app.cache.model.ItemDetail
import app.storage.files.FileUtils
import app.util.codec.ByteTextDecoder
import kotlin.text.equals
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object AppGrouper {
    // Значения создаются при загрузке объекта и нигде не сохраняются.
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        ByteTextDecoder.decode(byteArrayOf(), 229)
    }

    /**
     * Группирует элементы по ключу из [makeKey].
     *
     * [processPackageNames] - пакеты, для которых создаётся группа, если элементов для них нет.
     * [cleansList] - элементы для группировки.
     */
    @JvmStatic
    fun groupApps(
        processPackageNames: List<String>,
        cleansList: List<ItemDetail>
    ): Map<String, List<ItemDetail>> {
        // LinkedHashMap keeps keys in first-seen order, and groups for package names are appended
        // after all item groups.
        val result = LinkedHashMap<String, MutableList<ItemDetail>>()
        cleansList.forEach { item ->
            val key = makeKey(item)
            var cleanInfo: MutableList<ItemDetail>? = result[key]
            if (cleanInfo == null) {
                val groupKey = makeKey(item)
                // The header has id 0, title equal to the key, and the directory path derived from
                // that key.
                val group = ItemDetail(
                    0L, groupKey, item.name, 1, 0,
                    ByteTextDecoder.decode(byteArrayOf(), 4),
                    FileUtils.getDirectoryPath(groupKey), "", 1
                )
                // Because the header is added first, every group in the result has at least one
                // element, even if all of its items are skipped.
                cleanInfo = mutableListOf(group)
                result[key] = cleanInfo
            }
            /** Элемент, совпадающий с папкой группы, не добавляется **/
            if (ItemSelector.selectNonEmpty(item)?.let {
                    it.equals(
                        FileUtils.getDirectoryPath(makeKey(item)), true
                    )
                } == true) return@forEach
            cleanInfo.add(item)
        }
        processPackageNames.forEach { packageName ->

            if (!result.containsKey(packageName)) {
                val context: Context = AppComponentHolder.baseAppComponent.context()
                // A missing package yields an empty label. A null applicationInfo makes the
                // expression null, and toString turns that into "null".
                val appName = try {
                    val pm = context.packageManager
                    val ai = pm.getPackageInfo(packageName, 0)
                    try {
                        ai.applicationInfo?.loadLabel(context.packageManager)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }.toString()

                val group = ItemDetail(
                    0L, packageName, appName, 1, 0,
                    ByteTextDecoder.decode(byteArrayOf(), 109),
                    FileUtils.getDirectoryPath(packageName), "", 1
                )

                result[packageName] = mutableListOf(group)
            }

        }

        // The map is returned typed as read-only, but its values are still the mutable lists built
        // above.
        return result
    }

    /**
     * A null or empty title, or one equal to the decoded constant, maps to "", so all such items
     * fall into one shared group.
     */
    @JvmStatic
    fun makeKey(item: ItemDetail) = item.title
        .let {
            if (it.isNullOrEmpty() || it.equals(ByteTextDecoder
                    .decode(byteArrayOf(), 66))) "" else it
        }

}
