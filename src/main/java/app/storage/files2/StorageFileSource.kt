/*
 * Gathers files from one storage folder and reports them as a single ListItem to the cleaner's
 * scan callback. scanPackages picks the source by Android version. On R and later, listTreeFiles
 * opens a document tree URI kept in shared preferences and hands matching top-level folders to
 * collectTreeFiles, which recurses and emits MediaEntry objects through a Consumer. On older
 * versions, listLocalFiles reads a directory under external storage with java.io.File. The entries
 * become FileEntry children, and their sizes are summed onto the node.
 */
package app.storage.files2

import ad.callback.FileEntry
import ad.callback.ListItem
import ad.callback.MediaEntry
import ad.callback.NameValuePair
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import app.util.codec.AESDecrypt
import androidx.documentfile.provider.DocumentFile
import app.cleaner.core.AppCleaner
import app.storage.files.FileUtils
import app.util.codec.StringDecoder
import app.base.di.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class StorageFileSource : AppCleaner() {
    /**
     * Only direct children of the tree root whose document ID equals the joined target string are
     * walked; with no match the list comes back empty.
     */
    fun listTreeFiles(): List<MediaEntry> {
        val foundFiles: MutableList<MediaEntry> = mutableListOf()
        val appContext = AppComponentHolder.baseAppComponent.application
        val pref = appContext.getSharedPreferences(
            StringDecoder.decryptString(byteArrayOf(),140),
            Context.MODE_PRIVATE
        )
        // If fromTreeUri yields null for this stored URI, the !! below throws, and scanPackages
        // turns that into a false result.
        val treeUri = Uri.parse(pref.getString(StringDecoder.decryptString(byteArrayOf(),50), ""))
        val treeFolder =
            DocumentFile.fromTreeUri(appContext, treeUri)!!
        val treeRoot = treeFolder.uri ?: return foundFiles

        for (folder in DocumentFile
            .fromTreeUri(appContext, treeRoot)!!.listFiles()
        ) {
            if (folder.isDirectory && DocumentsContract.getDocumentId(folder.uri) == StringDecoder.decryptString(byteArrayOf(),243) + byteArrayOf().AESDecrypt(193)) {
                // collectTreeFiles runs synchronously, so every entry is in foundFiles before the
                // return below.
                collectTreeFiles(folder.uri) { entry ->
                    foundFiles += entry
                }
            }
        }
        return foundFiles
    }

    fun listLocalFiles(): List<MediaEntry>? {
        val foundFiles: MutableList<MediaEntry> = mutableListOf()
        val folderPath = FileUtils.getExternalStoragePath() + StringDecoder.decryptString(byteArrayOf(),129)
        val localFolder = File(folderPath)
        // A missing folder yields null, while an unreadable folder (listFiles returns null) yields
        // an empty list; scanPackages treats both as no files.
        if (!localFolder.exists()) return null

        localFolder.listFiles()?.forEach {
            // When the name has no separator, lastIndexOf gives -1, so the substring starts at 0
            // and the whole name is kept as the extension.
            val ext = it.name.substring(it.name.lastIndexOf(StringDecoder.decryptString(byteArrayOf(),124))+1)
            foundFiles += MediaEntry(
                it.lastModified(),
                "$folderPath/${it.name}",
                it.length(),
                ext,
                it.name
            )
        }
        return foundFiles
    }

    override fun scanPackages(callback: Consumer<ListItem>): Boolean {
        val filesNode = ListItem(
            4,
            byteArrayOf().AESDecrypt(40),
            byteArrayOf().AESDecrypt(32),
            null,
            extra = NameValuePair(
                StringDecoder.decryptString(byteArrayOf(),227),
                StringDecoder.decryptString(byteArrayOf(),15)
            ))
        try {
            val originalFiles = mutableListOf<MediaEntry>()
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                originalFiles += listTreeFiles()
            }else{
                listLocalFiles()?.let { originalFiles += it }
            }
            // build file entries
            val fileEntries = ArrayList<FileEntry>()
            var totalSize:Long = 0
            originalFiles.forEach {
                fileEntries += FileEntry(
                    fileType = 0,
                    tbType = 100,
                    ext = it.ext,
                    path = it.path,
                    lastModified = it.lastModified,
                    size = it.size,
                    name = it.name,
                )
                // Example: two files of 100 and 250 bytes give a node size of 350.
                totalSize += it.size
            }
            filesNode.size = totalSize
            filesNode.children = fileEntries

        } catch (e: Exception) {
            // Any exception from the listing ends the scan with false, and the callback is never
            // called.
            return false
        }
        // Called once on success, even with no files, in which case the node has size 0 and no
        // children.
        callback.accept(filesNode)
        return true
    }

    /**
     * Recurses depth-first through every subfolder whose document ID differs from the target; a
     * matching folder has only its direct files emitted, and its own subfolders are not searched.
     */
    fun collectTreeFiles(
        folderUri: Uri,
        callback: Consumer<MediaEntry>
    ) {
        val appContext = AppComponentHolder.baseAppComponent.application
        val childFolders = DocumentFile
            .fromTreeUri(appContext, folderUri)!!
            .listFiles()

        for (child in childFolders) {

            if (child.isDirectory) {

                // subfolder
                val subFolderId = DocumentsContract.getDocumentId(child.uri)

                // The target ID here is built from a different second string than the one checked
                // in listTreeFiles.
                if (subFolderId != StringDecoder.decryptString(byteArrayOf(),243) + StringDecoder.decryptString(byteArrayOf(),187)) {
                    // search deeper
                    collectTreeFiles(
                        child.uri,
                        callback
                    )
                } else {
                    // collect files in this folder
                    val files =
                        DocumentFile.fromTreeUri(appContext, child.uri)!!
                            .listFiles()
                    for (subFile in files) {
                        if (!subFile.isFile) continue
                        // A null name yields an empty extension; otherwise the same last-separator
                        // rule as listLocalFiles applies.
                        val ext = subFile.name?.substring(
                            subFile.name!!.lastIndexOf(StringDecoder.decryptString(byteArrayOf(),188)) + 1
                        )?:""
                        // Tree entries leave the path empty and locate the file through its
                        // document Uri instead.
                        callback.accept(
                            MediaEntry(
                                subFile.lastModified(),
                                "",
                                subFile.length(),
                                ext,
                                subFile.name!!,
                                subFile.uri
                            )
                        )
                    }
                }
            }
        }
    }


    override fun removeEntries(file: ListItem):Boolean {
       return true
    }
}
