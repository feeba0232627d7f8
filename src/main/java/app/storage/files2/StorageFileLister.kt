/*
 * Collects the files of one storage folder into a single ListItem for the cleaner. On Android 11
 * and later it walks a document tree whose URI is read from shared preferences, descending through
 * subdirectories until it reaches ones whose document ID matches a fixed value and taking their
 * direct files. On older versions it lists a folder under the external storage path with
 * java.io.File. Both paths produce MediaEntry objects, which scanPackages turns into FileEntry
 * children and sums into a total size before handing the item to the callback.
 */
package app.storage.files2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.AppComponentHolder
import ad.callback.FileEntry
import ad.callback.ListItem
import ad.callback.MediaEntry
import ad.callback.NameValuePair
import app.cleaner.core.AppCleaner
import app.storage.files.FileUtils
import app.util.codec.StringDecoder as ByteStringDecoderStringDecoder
import app.util.text.StringBuildHelper
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class StorageFileLister : AppCleaner() {
    override fun removeEntries(item: ListItem): Boolean {
        return true
    }

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        // Type 4, the two decoded titles and the details pair label this group; its id and
        // children are filled in below only if listing succeeds.
        val listIt = ListItem(
            4,
            ByteStringDecoderStringDecoder.decryptString(byteArrayOf(), 113),
            ByteStringDecoderStringDecoder.decryptString(byteArrayOf(), 143),
            null,
            details = NameValuePair(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 126)
            )
        )
        // Any exception from either listing path, including a failed non-null assertion in the
        // tree walk, ends the scan with false, and the callback is then never called.
        try {
            val entries: MutableList<MediaEntry> = mutableListOf()
            // From Android 11 (API 30, R) the folder is read through the Storage Access Framework
            // tree; earlier versions read it directly with File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                entries.addAll(listTreeEntries())
            } else {
                val afk = listAll()
                // A null result means the folder is missing; the item is still delivered, with no
                // children and a total of 0.
                if (afk != null) entries.addAll(afk)
            }
            val fs: MutableList<FileEntry> = mutableListOf()
            var togo_size: Long = 0
            for (fm in entries) {
                // Each entry is reported as type 0 and already at progress 100, carrying its own
                // id, size, title and URI.
                val f = FileEntry(
                    type = 0,
                    progress = 100,
                    id = fm.id,
                    size = fm.size,
                    title = fm.title,
                    toUri = fm.uri
                )
                fs.add(f)
                togo_size += fm.size
            }
            // The id field holds the summed byte size, so entries of 300 and 700 bytes give 1000.
            listIt.id = togo_size
            listIt.children = fs
        } catch (e: Exception) {
            return false
        }
        callback.accept(listIt)
        return true
    }

    // Lists the entries below the document tree whose URI is kept in the preferences.
    fun listTreeEntries(): List<MediaEntry> {
        val entries: MutableList<MediaEntry> = mutableListOf()
        val app =
            AppComponentHolder.baseAppComponent.getApplication()
        val fsh = app.getSharedPreferences(
            ByteStringDecoderStringDecoder.decryptString(byteArrayOf(), 140),
            Context.MODE_PRIVATE
        )
        // A tree URI must already be stored under this key; this method only reads it and never
        // asks for access.
        val v = Uri.parse(
            fsh.getString(ByteStringDecoderStringDecoder.decryptString(byteArrayOf(), 50), "")
        )
        val app1 =
            AppComponentHolder.baseAppComponent.getApplication()
        val df = DocumentFile.fromTreeUri(
            app1,
            v
        )
        val dsd = df?.uri
        // Only top-level directories are checked here; one whose document ID equals the
        // concatenated expected ID is handed to the recursive walk, and every other entry at this
        // level is ignored.
        if (dsd != null) {
            val app2 =
                AppComponentHolder.baseAppComponent.getApplication()
            val app2df = DocumentFile.fromTreeUri(app2, dsd)!!
            val apk = app2df.listFiles()
            for (ap in apk) {
                if (ap.isDirectory) {
                    val fid = DocumentsContract.getDocumentId(ap.uri)
                    val fid_expected = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                        byteArrayOf(),
                        44
                    )
                        .plus(
                            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                                byteArrayOf(),
                                174
                            )
                        )
                    if (fid == fid_expected) {
                        // The consumer collects every emitted entry into the list returned below.
                        collectTreeDocuments(ap.uri, object : Consumer<MediaEntry> {
                            override fun accept(p0: MediaEntry) {
                                entries.add(p0)
                            }
                        })
                    }
                }
            }
        }
        return entries
    }

    // Lists the files of a folder under the external storage; null when the folder is missing.
    fun listAll(): MutableList<MediaEntry>? {
        val pp = StringBuildHelper.appendDecodedString(
            byteArrayOf(),
            207,
            StringBuildHelper.newBuilderOf(
                FileUtils.getExternalStoragePath()
            )
        )
        val f = File(pp)
        // Returning null rather than an empty list marks the folder as absent, though scanPackages
        // treats both as having no children.
        if (!f.exists()) {
            return null
        }
        val m = mutableListOf<MediaEntry>()
        val files = f.listFiles()
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // list here rather than null.
        if (files != null) {
            for (it in files) {
                val fileName = it.name
                // Takes the text after the last separator, so "clip.mp4" gives "mp4"; with no
                // separator, lastIndexOf is -1, the start index becomes 0 and the whole name is
                // kept.
                val fileExtension = fileName.substring(
                    it.name.lastIndexOf(ByteStringDecoderStringDecoder.decryptString(byteArrayOf(), 247)) + 1
                )
                // These entries carry an absolute path built as folder + '/' + name and no content
                // URI.
                val entry = MediaEntry(
                    it.lastModified(),
                    StringBuildHelper.newBuilderChar(pp, '/').append(it.name).toString(),
                    it.length(),
                    fileExtension,
                    it.name
                )
                m.add(entry)
            }
        }
        return m
    }

    /**
     * Depth-first walk: each subdirectory whose document ID matches the expected value has its
     * direct files emitted to callback and is not descended further, while every other
     * subdirectory is searched recursively. Files lying outside a matching directory are never
     * emitted.
     */
    fun collectTreeDocuments(treeUri: Uri, callback: Consumer<MediaEntry>) {
        val app =
            AppComponentHolder.baseAppComponent.getApplication()
        val treeUriDf = DocumentFile.fromTreeUri(app, treeUri)!!
        val apk = treeUriDf.listFiles()
        for (ap in apk) {
            if (ap.isDirectory) {
                val fid2 = DocumentsContract.getDocumentId(ap.uri)
                val fid2_expected = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                    byteArrayOf(),
                    44
                ).plus(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                        byteArrayOf(),
                        123
                    )
                )
                if (fid2 == fid2_expected) {
                    val app2 =
                        AppComponentHolder.baseAppComponent.getApplication()
                    val app2df = DocumentFile.fromTreeUri(app2, ap.uri)!!
                    val apk2 = app2df.listFiles()
                    for (ap2 in apk2) {
                        if (ap2.isFile) {
                            val ap2_name = ap2.name
                            // The extension is taken after the last separator, or left empty when
                            // the provider reports no name.
                            val ext = if (ap2_name != null) {
                                ap2_name.substring(
                                    ap2_name.lastIndexOf(
                                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
                                            byteArrayOf(),
                                            146
                                        )
                                    ) + 1
                                )
                            } else {
                                ""
                            }
                            // Tree entries have an empty path and are addressed only by their
                            // document URI.
                            val f = MediaEntry(
                                ap2.lastModified(),
                                "",
                                ap2.length(),
                                ext,
                                ap2.name!!,
                                ap2.uri
                            )
                            callback.accept(f)
                        }
                    }
                } else {
                    collectTreeDocuments(ap.uri, callback)
                }
            }
        }
    }
}
