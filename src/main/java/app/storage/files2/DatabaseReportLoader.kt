/*
 * Builds one section of media entries from MediaIndexer and delivers it to the caller's consumer.
 * scanPackages first makes a header ListItem of type 2 with decoded text. It then queries the
 * indexer through the application from AppComponentHolder and wraps each result as a FileEntry.
 * The entries become the section's children, the section id is derived from them, and the section
 * is passed once to callback.accept before returning true. removeEntries does nothing and returns
 * true.
 */
package app.storage.files2

import ad.callback.FileEntry
import ad.callback.ListItem
import ad.callback.NameValuePair
import app.base.di.AppComponentHolder
import app.cleaner.core.AppCleaner
import app.media.scan.MediaIndexer
import io.reactivex.rxjava3.functions.Consumer

/** Scanner that lists the media entries returned by the media indexer. */
class DatabaseReportLoader : AppCleaner() {

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        val section = ListItem(
            2,
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 87),
            app.util.codec.ByteStringDecryptor.decrypt(byteArrayOf(), 57),
            null,
            0L,
            NameValuePair(
                app.util.codec.ByteStringDecryptor.decrypt(byteArrayOf(), 65),
                app.util.codec.StringDecoder.decryptString(byteArrayOf(), 245)
            )
        )

        val items = MediaIndexer().queryEntries(
            AppComponentHolder.baseAppComponent.getApplication(),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 199),
            1,
            Int.MAX_VALUE
        )

        // Null size becomes 0 and null path becomes an empty string, so every FileEntry gets
        // non-null values while keeping the indexer object as mediaItem.
        val files = items.map { media ->
            FileEntry(
                state = 0,
                type = 1,
                label = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 178),
                mimeType = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 10),
                size = media.size ?: 0L,
                dateAdded = media.dateAdded,
                path = media.path ?: "",
                mediaItem = media
            )
        }.toMutableList<FileEntry>()

        section.children = files
        // The id is the sum of dateAdded, e.g. entries 100 and 250 give 350, and an empty query
        // gives 0.
        section.id = files.sumOf { it.dateAdded }
        // Children and id are set before accept, so the consumer receives a finished section.
        callback.accept(section)
        return true
    }

    /**
     * Reports success for any item without changing storage.
     */
    override fun removeEntries(item: ListItem): Boolean = true


}
