/*
 * Walks a document tree whose URI is kept in shared preferences and turns matching package folders
 * into size summaries. deliverResults checks the stored URI. scanTreeRoots then picks top-level
 * folders whose document IDs match a category key of the results map, and scanDocuments descends
 * from there to folders that match an item path. Each matched folder becomes a MediaItem2 whose
 * lastModified field is increased by collectFileSizes through SizeAccumulator. executeSelection
 * then pairs those nodes with the items by key and emits one ListItem per package, and the running
 * flag lets that emission stop between packages.
 */
package app.documents

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.AppComponentHolder
import app.cache.model.ItemDetail
import ad.callback.ListItem
import ad.callback.FileEntry
import app.cleaner.core.api.util.ItemSelector as ItemPaths
import app.media.model.MediaItem2
import app.util.codec.StringDecoder
import app.util.codec.DecodedConcat
import io.reactivex.rxjava3.functions.Consumer

/**
 * Scans persisted SAF tree URIs and delivers results.
 */
class DocumentTreeScanner : AbstractItemFactory() {
    /**
     * Only directories are examined, so plain files at this level are ignored. A folder whose
     * document ID equals the decoded prefix plus an item's path becomes a result node and is not
     * searched further. Any other folder is entered only if some item's prefixed path begins with
     * its ID.
     */
    fun scanDocuments(context: Context, fileUri: Uri, appList: List<ItemDetail>, callback: Consumer<MediaItem2>) {
        val tree = DocumentFile.fromTreeUri(context, fileUri)
        val children = tree!!.listFiles()


        for (child in children) {
            if (child.isDirectory) {
                // The document ID is compared as a whole string, so only an exact equality counts
                // as a folder match.
                val child2 = DocumentsContract.getDocumentId(child.uri)
                var matched = false

                for (app in appList) {
                    val pkgName = ItemPaths.selectNonEmpty(app)

                    if (child2 == StringDecoder.decode(byteArrayOf(), 83) + pkgName) {
                        matched = true
                        break
                    }
                }


                if (matched) {
                    val deeper = child.uri
                    val deeperTree = DocumentFile.fromTreeUri(context, deeper)

                    // The key holds the document ID so that executeSelection can find this node
                    // later by string equality.
                    val appDataNode = MediaItem2()
                    appDataNode.key = child2
                    appDataNode.name = deeperTree!!.name
                    appDataNode.size = deeperTree.lastModified()
                    appDataNode.mimeType = deeperTree.type
                    appDataNode.contentUri = deeperTree.uri

                    // Every file length below this folder is added into lastModified before the
                    // node reaches the callback, so consumers see the summed total.
                    collectFileSizes(context, deeper, SizeAccumulator(appDataNode))

                    callback.accept(appDataNode)
                } else {
                    var wildcardMatch = false

                    for (app in appList) {
                        val pkgName2 = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 111) + ItemPaths.selectNonEmpty(app)

                        // Descend into folders that lie on the path to a wanted package folder
                        if (pkgName2.startsWith(child2)) {
                            wildcardMatch = true
                            break
                        }
                    }


                    if (wildcardMatch) {
                        val deeper2 = child.uri
                        // The recursion reuses the same item list and callback, so nested matches
                        // are delivered just like matches found at the first level.
                        scanDocuments(context, deeper2, appList, callback)
                    }
                }
            }
        }
    }

    override fun deliverResults(results: Map<String, List<ItemDetail>>, resultType: Int, callback: Consumer<ListItem>) {
        // skipNextScan consumes exactly one call: the flag is cleared and nothing is scanned or
        // delivered.
        if (skipNextScan.get()) {
            skipNextScan.set(false)
            return
        }

        // This is set before scanning so that executeSelection keeps going; clearing it elsewhere
        // stops output at the next package.
        running.set(true)

        val ctx = AppComponentHolder.baseAppComponent.getApplication()

        val prefAdapter2 = ctx.getSharedPreferences(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 178), Context.MODE_PRIVATE)
        val storedTreeUri = prefAdapter2.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 6), "")

        // A missing or empty stored URI means no scan takes place, and with null nodes nothing is
        // delivered at all.
        val liveNodes = if (!storedTreeUri.isNullOrEmpty()) scanTreeRoots(ctx, results) else null

        if (liveNodes != null) {
            executeSelection(results, resultType, liveNodes, callback)
        }
    }

    /**
     * Returns null when the stored URI does not resolve to a tree; otherwise it returns result,
     * the list handed to ResultCollector, which may be empty.
     */
    private fun scanTreeRoots(context: Context, results: Map<String, List<ItemDetail>>): List<MediaItem2>? {
        val rootPickerAdapter = AppComponentHolder.baseAppComponent.getApplication()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 140), Context.MODE_PRIVATE)
        // The preference is read again here rather than taking the value already checked in
        // deliverResults.
        val treeUri = Uri.parse(rootPickerAdapter.getString(StringDecoder.decode(byteArrayOf(), 50), ""))
        val result: MutableList<MediaItem2> = ArrayList<MediaItem2>()
        val rootUri = DocumentFile.fromTreeUri(context, treeUri)?.uri

        if (rootUri != null) {
            val collector = ResultCollector(this, context, results, result)
            val treeChildren = DocumentFile.fromTreeUri(context, rootUri)!!.listFiles()

            for (node in treeChildren) {
                if (node.isDirectory()) {
                    val rawDocId = DocumentsContract.getDocumentId(node.getUri())
                    var matchedKey: String? = null

                    // A top-level folder is chosen when its ID equals the decoded prefix, "/" and
                    // a category key. Only that key's items are searched beneath it, and the first
                    // matching key wins.
                    for (catKey in results.keys) {
                        if (rawDocId == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 43) + "/" + catKey) {
                            matchedKey = catKey
                            break
                        }
                    }


                    if (matchedKey != null) {
                        val subUri = node.getUri()
                        scanDocuments(context, subUri, results[matchedKey]!!, collector)
                    }
                }
            }

            return result
        }

        return null
    }

    /**
     * Emits one ListItem per map entry even when no node matched, in which case size is 0 and
     * entries is empty. It returns early once running is cleared.
     */
    private fun executeSelection(sortResults: Map<String, List<ItemDetail>>, sortType: Int, treeNodes: List<MediaItem2>, callback: Consumer<ListItem>) {
        for (pkgEntry in sortResults.entries) {
            val pkg = pkgEntry.key
            val sortedFiles = pkgEntry.value
            if (!running.get()) return

            val groups: MutableList<FileEntry> = ArrayList<FileEntry>()

            var load = 0L


            var category = ""

            for (ao in sortedFiles) {
                // category takes the first non-empty kind among the items, so a null kind on the
                // first item does not block later ones.
                if (category.isEmpty()) {
                    category = ao.kind ?: ""
                }
                val cleanPath = ItemPaths.selectNonEmpty(ao)

                // Items without a usable path are skipped because no node key can be built for
                // them.
                if (cleanPath.isNullOrEmpty()) {
                    continue
                }

                // A node matches only if its stored document ID equals this built string exactly,
                // and only the first such node is used.
                val nodeKey = DecodedConcat.appendDecoded(byteArrayOf(), 101, StringBuilder(), cleanPath)
                val node = treeNodes.firstOrNull { it.key == nodeKey }
                if (node != null) {
                    // lastModified here holds the byte sum added by SizeAccumulator. Nodes
                    // totalling 0 are left out, so nodes of 100 and 0 bytes give one entry and a
                    // size of 100.
                    val nodeSize = node.lastModified
                    if (nodeSize > 0L) {
                        groups.add(createItem(pkg, ao, cleanPath, nodeSize, sortType, node.contentUri))
                        load += nodeSize
                    }
                }
            }

            val appContext = AppComponentHolder.baseAppComponent.getApplication()
            var packageIcon: Drawable? = null
            // A package that is not installed leaves the icon null instead of failing the whole
            // emission.
            try {
                val packageManager = appContext.getPackageManager()
                val packageInfo = packageManager.getPackageInfo(pkg, 0)
                packageIcon = packageInfo.applicationInfo?.loadIcon(appContext.getPackageManager())
            } catch (_: PackageManager.NameNotFoundException) {
            }


            callback.accept(
                ListItem(
                    category = category,
                    packageName = pkg,
                    icon = packageIcon,
                    size = load,
                    entries = groups,
                    type = sortType
                )
            )
        }
    }

    /**
     * Recursively sums file sizes under [documentUri].
     * Counts nothing for a directory that holds more than 20 subdirectories.
     */
    fun collectFileSizes(context: Context, documentUri: Uri, sizeAccumulator: Consumer<Long>) {
        val tree = DocumentFile.fromTreeUri(context, documentUri)
        val children = tree!!.listFiles()

        // Skip directories with too many subdirectories
        var subDirCount = 0
        // Counting happens before any size is added, so a folder with 21 subdirectories and 3
        // files contributes nothing, not even its files.
        for (child in children) {
            if (child.isDirectory()) subDirCount++
        }
        if (subDirCount > 20) return


        // Every non-file child is recursed into as a tree, and the 20-subdirectory limit applies
        // again at each level.
        for (child in children) {
            if (child.isFile()) {
                sizeAccumulator.accept(child.length())
            } else {
                val childUri = child.getUri()
                collectFileSizes(context, childUri, sizeAccumulator)
            }
        }
    }

    companion object {
        /**
         * Runs one decode call when the class is first initialised, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
