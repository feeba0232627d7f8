/*
 * Moves a gallery item into an app-owned backup area and then deletes it from the media store. The
 * single entry point doJob first picks a backup folder, then copies the original file there, and
 * only deletes the media-store row once that copy succeeds. The outcome goes through a local
 * status lambda, which records the backup in the cleanup database on REMOVED and forwards each
 * status to the optional statusCallback.
 */
package app.gallery.delete

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.logging.Log2 as Logger
import app.base.context.getAppContext
import app.data.model.Item
import app.media.scan.MediaIndexer
import app.media.scan.VideoSaver
import app.gallery.ui.model.MediaItem2
import gallery.repository.CleanupRepository
import app.recycle.Task
import app.recycle.Task.TaskHolder
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.codec.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Task that acts on the object held by request; it does something only when that object is a
 * MediaItem2 with a non-null path.
 */
class FileRemover(
    private val request: TaskHolder,
    val context: Context,
    private val statusCallback: ((RemoveStatus) -> Unit)?
) : Task {
    /**
     * Every exit path returns true, whether the item was skipped, the copy failed, the delete was
     * refused or the delete succeeded, so callers cannot tell these outcomes apart from the return
     * value.
     */
    override fun doJob(): Boolean {
        android.util.Log.d(TextDecoder.decode(byteArrayOf(), 219), TextDecoder.decode(byteArrayOf(), 65))
        val obj = request.value
        if (obj is MediaItem2) {
            val item = obj
            val path = item.path ?: return true
            val appContext = getAppContext()
            // Any NullPointerException is turned into an empty state, which cannot match the
            // expected state in the check below, so the external backup folder is skipped.
            val state: String = try {
                Environment.getExternalStorageState()
            } catch (e: NullPointerException) {
                ""
            }

            // The external backup folder is used only when the storage state equals a decoded
            // constant and the permission named by another decoded constant is granted; otherwise
            // dir starts as null.
            var dir: File? = if (ByteStringDecoder.decryptString(byteArrayOf(), 128) == state && (appContext.checkCallingOrSelfPermission(
                    TextDecoder.decode(byteArrayOf(), 177)
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // The labelled run block lets a failed mkdirs leave the block with null through
                // return@backupDir, without leaving doJob.
                run backupDir@{
                    val floder = File(
                        File(Environment.getExternalStorageDirectory(), TextDecoder.decode(byteArrayOf(), 228)),
                        ByteStringDecoder.decryptString(byteArrayOf(), 127)
                    )
                    val relativeFloder = File(floder, appContext.packageName)
                    val fabrics = File(relativeFloder, ByteStringDecoder.decryptString(byteArrayOf(), 70))    //′不存在则新建/默认
                    // The empty file below is created only when this folder is new, so a folder
                    // that already exists is never given it.
                    if (!fabrics.exists()) {
                        if (!fabrics.mkdirs()) {
                            Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 134), ByteStringDecoder.decryptString(byteArrayOf(), 42))
                            return@backupDir null
                        } else {
                            // An IOException here is logged and ignored; the backup continues into
                            // the folder anyway.
                            try {
                                val nm = File(fabrics, ByteStringDecoder.decryptString(byteArrayOf(), 205))
                                nm.createNewFile()
                            } catch (e: IOException) {
                                Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 247))
                            }
                        }
                    }
                    val backup = File(fabrics, ByteStringDecoder.decryptString(byteArrayOf(), 159))
                    // This subfolder of fabrics is where backups are written; if it can be neither
                    // found nor created, the block yields null.
                    if (!backup.exists() && !backup.mkdirs()) {
                        Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 177))
                        return@backupDir null
                    }
                    backup
                }
            } else null

            // The cache directory is the fallback both when the external conditions fail and when
            // a folder could not be created.
            if (dir == null) dir = appContext.cacheDir

            // If cacheDir is also null, a path is built from a decoded prefix plus the package
            // name and used as the directory.
            if (dir == null) {
                val result = StringBuildHelper.appendDecodedToString(byteArrayOf(), 84, StringBuilder().append(ByteStringDecoder.decryptString(byteArrayOf(), 245)).append(appContext.packageName))
                Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 89), String.format(TextDecoder.decode(byteArrayOf(), 193), result))
                dir = File(result)
            }

            // Each media row gets its own backup folder, so files of the same name from different folders all keep
            // their backup (and the restored copy its name)
            val pathTo = File(dir, item.id.toString()).apply { mkdirs() }.absolutePath + ByteStringDecoder.decryptString(byteArrayOf(), 230) + path.substring(
                max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1
            )
            // The final target is dir/id, then a decoded separator, then the file name. For a path
            // of /sdcard/DCIM/a.jpg, lastIndexOf('/') is 12, so the substring starts at 13 and
            // gives a.jpg. A path with no slash gives max(-1, -1) + 1 = 0, so the whole path is
            // kept.
            val filePath = pathTo
            if (filePath != null) {
                Log.d(TextDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 20) + filePath)
                // Back up the original before it is removed from the media store
                var success = false
                try {
                    File(path).also {
                        // The copy is tried only for an existing, readable, regular file; a
                        // directory or an unreadable file leaves success false, and then nothing
                        // is deleted.
                        if (it.exists() && it.isFile && it.canRead()) {
                            val inputStream = FileInputStream(path)
                            val outputStream = FileOutputStream(filePath)
                            val buffer = ByteArray(1024)
                            var byteread = 0

                            // The 1024-byte buffer is filled repeatedly, and only the byteread
                            // bytes actually read are written, so a short final read does not
                            // write stale buffer contents.
                            while (true) {
                                byteread = inputStream.read(buffer);
                                if (-1 == byteread) {
                                    break;
                                }
                                outputStream.write(buffer, 0, byteread)
                            }
                            inputStream.close()
                            outputStream.flush()
                            outputStream.close()
                            // success turns true only after both streams are closed without any
                            // exception.
                            success = true
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TextDecoder.decode(byteArrayOf(), 5), ByteStringDecoder.decryptString(byteArrayOf(), 103) + e.message)
                }
                Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 170), TextDecoder.decode(byteArrayOf(), 77) + success)
                if (success) {
                    // Every outcome is passed through this lambda, so the database write for
                    // REMOVED happens in one place for both images and videos.
                    val statueCallback: (status: RemoveStatus) -> Unit = {
                        when (it) {
                            RemoveStatus.REMOVED -> {
                                // mediaType stays null for an item that is neither an image nor a
                                // video, and the row is still inserted.
                                var mediaType: String? = null
                                if (item.isImage) {
                                    mediaType = TextDecoder.decode(byteArrayOf(), 183)
                                } else if (item.isVideo) {
                                    mediaType = ByteStringDecoder.decryptString(byteArrayOf(), 103)
                                }
                                val dao = GalleryDataBase.database.value.getDao()
                                val repository = CleanupRepository(dao)
                                // The recorded row keeps the media id, the backup path (not the
                                // original path), the original dateAdded and the current time in
                                // milliseconds. item.id!! throws if the id is null.
                                val itemDB = Item(
                                    item.id!!,
                                    filePath,
                                    item.dateAdded,
                                    mediaType,
                                    System.currentTimeMillis()
                                )
                                repository.insert(itemDB)
                                // statusCallback is invoked only after the insert has returned.
                                statusCallback?.invoke(it)
                            }
                            // Here the status is forwarded first, then a file path is deleted with
                            // File.delete and a directory path with deleteRecursively. Failures
                            // only write a log entry.
                            RemoveStatus.REJECT_BY_PERMISSION -> {
                                statusCallback?.invoke(it)
                                val originalPath = item.path
                                if (originalPath != null) {
                                    val file = File(originalPath)
                                    if (file.isFile) {
                                        try {
                                            file.delete()
                                        } catch (e: Exception) {
                                            Logger.log("FileUtils deleteFile failed,file=" + originalPath)
                                        }
                                    } else {
                                        if (!file.deleteRecursively()) {
                                            Logger.log("FileUtils deleteFile-dir failed,file=" + originalPath)
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    // Anything that is not an image, including items that are neither image nor
                    // video, goes through the video branch below.
                    if (item.isImage) {
                        val mediaIndexer = MediaIndexer()
                        val imagePath = item.path
                        // If the path is empty, no delete is tried and no status is sent, but the
                        // backup copy written above remains on disk.
                        if (!imagePath.isNullOrEmpty()) {
                            val applicationContext = context.applicationContext
                            val contentResolver = applicationContext.contentResolver
                            val contentUri = mediaIndexer.contentUri()
                            // The row is addressed by its media id appended to the image
                            // collection URI from MediaIndexer, not by its file path.
                            val uri = ContentUris.withAppendedId(contentUri, item.id!!)
                            try {
                                contentResolver.delete(uri, null, null)
                                Log.d(TextDecoder.decode(byteArrayOf(), 240), ByteStringDecoder.decryptString(byteArrayOf(), 30) + item.path)
                            } catch (e: Exception) {
                                // On API 29 and above, a RecoverableSecurityException raised while
                                // the context is an Activity starts the system consent prompt with
                                // request code 100. The item path is put in the options bundle
                                // under a decoded key. The answer reaches the Activity later, and
                                // this task reports REJECT_BY_PERMISSION right away without
                                // waiting for it.
                                if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException && context is Activity) {
                                    val bundle = Bundle()
                                    bundle.putString(TextDecoder.decode(byteArrayOf(), 11), item.path)
                                    val actionIntent = e.userAction.actionIntent
                                    context.startIntentSenderForResult(actionIntent.intentSender, 100, null, 0, 0, 0, bundle)
                                    statueCallback(RemoveStatus.REJECT_BY_PERMISSION)
                                }
                                // This debug log is written for every exception, whether or not
                                // the prompt was shown, and then doJob returns without reaching
                                // the REMOVED call below.
                                val message = ByteStringDecoder.decryptString(byteArrayOf(), 61)
                                StringBuildHelper.logDebugBuilder(
                                    StringBuilder().append(ByteStringDecoder.decryptString(byteArrayOf(), 246)),
                                    item.path,
                                    message
                                )
                                return true
                            }
                            // Reached only when delete returned without throwing; the count of
                            // deleted rows is not checked.
                            statueCallback(RemoveStatus.REMOVED)
                        }
                    } else {
                        val videoSaver = VideoSaver()
                        val videoPath = item.path
                        if (!videoPath.isNullOrEmpty()) {
                            // Unlike the image branch, this one uses the resolver of the given
                            // context rather than that of its application context.
                            val contentResolver = context.contentResolver
                            val contentUri = videoSaver.contentUri()
                            val uri = ContentUris.withAppendedId(contentUri, item.id!!)
                            try {
                                contentResolver.delete(uri, null, null)
                                Log.d(ByteStringDecoder.decryptString(byteArrayOf(), 10), ByteStringDecoder.decryptString(byteArrayOf(), 197) + item.path)
                            } catch (e: Exception) {
                                // The Activity check is nested here, so a recoverable exception
                                // with a non-Activity context sends no status at all.
                                if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                                    if (context is Activity) {
                                        val actionIntent = e.userAction.actionIntent
                                        // The consent prompt is started without an options bundle,
                                        // so the item path is not passed along as it is for
                                        // images.
                                        context.startIntentSenderForResult(actionIntent.intentSender, 100, null, 0, 0, 0, null)
                                        statueCallback(RemoveStatus.REJECT_BY_PERMISSION)
                                    }
                                } else {
                                    statueCallback(RemoveStatus.REMOVED)
                                }
                                val message = ByteStringDecoder.decryptString(byteArrayOf(), 85)
                                StringBuildHelper.logDebugBuilder(
                                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 33)),
                                    item.path,
                                    message
                                )
                                return true
                            }
                            // Reached only when the video delete did not throw, which leads to the
                            // same database record and status forwarding as the image branch.
                            statueCallback(RemoveStatus.REMOVED)
                        }
                    }
                }
            }
        }
        return true
    }
}
