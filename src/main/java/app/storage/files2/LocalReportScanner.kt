/*
 * Collects files from the subfolders of a directory under external storage and delivers them as
 * one section. scanPackages builds a header ListItem of type 3, then walks the directory's
 * immediate subfolders and records each file whose name ends with a decoded suffix as a
 * MediaEntry. Those samples are turned into FileEntry objects, each with a fresh MediaItem2. The
 * entries become the section's children, the section id is derived from them, and the section goes
 * to the consumer once before returning true. removeEntries does nothing and returns true.
 */
package app.storage.files2

import ad.callback.FileEntry
import ad.callback.ListItem
import ad.callback.MediaEntry
import ad.callback.NameValuePair
import app.cleaner.core.AppCleaner
import app.gallery.ui.model.MediaItem2
import app.storage.files.FileUtils
import app.util.text.StringBuildHelper
import java.io.File
import kotlin.random.Random
import io.reactivex.rxjava3.functions.Consumer

/** Scanner that collects matching files from the subfolders of a storage directory. */
class LocalReportScanner : AppCleaner() {

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        val section = ListItem(
            3,
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 4),
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 31),
            null,
            0L,
            NameValuePair(
                app.util.codec.StringDecoder.decryptString(byteArrayOf(), 56),
                app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 63)
            )
        )

        val samples = mutableListOf<MediaEntry>()
        // The root path is the external storage path with a decoded segment appended through
        // StringBuildHelper.
        val reportRoot = File(
            StringBuildHelper.appendDecodedToString(
                byteArrayOf(),
                229,
                StringBuildHelper.newBuilderOf(FileUtils.getExternalStoragePath())
            )
        )
        // If the root is missing or not a directory, samples stays empty and an empty section with
        // id 0 is still delivered.
        if (reportRoot.exists() && reportRoot.isDirectory) {
            // listFiles can return null, for example on an I/O error, so ?. skips that level
            // instead of throwing.
            reportRoot.listFiles()?.forEach { dir ->
                if (dir.isDirectory) {
                    // Only one level down is searched: files directly in the root and anything in
                    // deeper folders are not collected.
                    dir.listFiles()?.forEach { file ->
                        if (file.isFile && file.name.endsWith(
                                app.util.codec.StringDecoder.decryptString(byteArrayOf(), 193)
                            )
                        ) {
                            // Each match records its last-modified time as id, its absolute path
                            // as uri and its length as size.
                            samples.add(
                                MediaEntry(
                                    id = file.lastModified(),
                                    uri = file.absolutePath,
                                    size = file.length()
                                )
                            )
                        }
                    }
                }
            }
        }

        // Every sample gets a new MediaItem2 whose id is drawn at random, so the same file does
        // not keep one id across scans.
        val files = samples.map { sample ->
            FileEntry(
                state = 0,
                type = 3,
                label = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 201),
                mimeType = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 75),
                size = sample.id,
                dateAdded = sample.size,
                path = sample.uri,
                mediaItem = MediaItem2(
                    // random positive id for the generated media item
                    id = (1L..Long.MAX_VALUE).random(Random.Default),
                    path = sample.uri,
                    name = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 126)
                )
            )
        }

        // The section id is the sum of the entries' dateAdded values, e.g. 10 and 20 give 30.
        section.id = files.sumOf { it.dateAdded }
        section.children = files.toMutableList()
        // The consumer is called exactly once per scan, even when no files matched.
        callback.accept(section)
        return true
    }

    /**
     * Accepts any item and returns true without deleting anything.
     */
    override fun removeEntries(item: ListItem): Boolean = true


}
