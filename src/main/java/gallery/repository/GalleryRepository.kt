/*
 * Loads gallery media and folder lists from MediaStore on the IO dispatcher and publishes them
 * through LiveData fields. getMediaData picks which MediaQuery query to run from its type argument
 * and posts the combined items to allMedia. getBuckets reads the image and video tables and builds
 * a folder list led by synthetic catch-all entries, which it posts to bucketsData. Both post with
 * postValue after the IO block, so observers receive the result later on the main thread.
 */
package gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.util.codec.InterfaceMethodCaller
import app.gallery.ui.MediaQuery
import app.gallery.ui.model.FolderInfo
import app.gallery.ui.model.MediaItem2
import app.android.util.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.codec.StringDecoder

class GalleryRepository {

    val videosData = MutableLiveData<List<MediaItem2>?>()
    val imagesData2 = MutableLiveData<List<MediaItem2>?>()
    /**
     * Written only by getMediaData; each call replaces the previous list rather than adding to it.
     */
    val allMedia = MutableLiveData<List<MediaItem2>?>()
    /**
     * Written only by getBuckets, with image entries first and then video entries.
     */
    val bucketsData = MutableLiveData<List<FolderInfo>?>()


    /**
     * bucket, offset and limit are passed unchanged to MediaQuery, and type selects one query, the
     * other, or both. Any other type is logged, and an empty list is still posted.
     */
    suspend fun getMediaData(context: Context, bucket:String,offset:Int,limit:Int,type:String) {
        val media = mutableListOf<MediaItem2>()

        withContext(Dispatchers.IO) {
            when (type) {
                StringDecoder.decryptString(byteArrayOf(), 252) ->{
                    MediaQuery.instance.queryItemsFallback(context,bucket,offset,limit)?.let { media.addAll(it) }
                }
                InterfaceMethodCaller.decrypt(byteArrayOf(), 233) ->{
                    MediaQuery.instance.queryItems(context,bucket,offset,limit)?.let{ media.addAll(it) }
                }
                // Both queries run in sequence, so their results are concatenated with the
                // queryItems results first; nothing here removes duplicates.
                InterfaceMethodCaller.decrypt(byteArrayOf(), 109) ->{
                    MediaQuery.instance.queryItems(context,bucket,offset,limit)?.let{ media.addAll(it) }
                    MediaQuery.instance.queryItemsFallback(context,bucket,offset,limit)?.let { media.addAll(it) }
                }
                else -> {
                    Log2.log(InterfaceMethodCaller.decrypt(byteArrayOf(), 3), InterfaceMethodCaller.decrypt(byteArrayOf(), 199))
                }
            }
        }

        // Posts even when no branch matched or both queries returned null, so observers always get
        // a non-null list.
        allMedia.postValue(media)
    }



    suspend fun getBuckets(context: Context) {
        val mediaItems = mutableListOf<FolderInfo>()

        withContext(Dispatchers.IO) {
            val imageLoader = MediaQuery.instance.rowParser
            val images = imageLoader.getProjection()
            val contentUriImage = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The catch-all image entry is marked by folderId Int.MIN_VALUE as a string. It is
            // always the first element of the result, even when the query fails.
            val allBucket = FolderInfo()
            allBucket.coverPath = InterfaceMethodCaller.decrypt(byteArrayOf(), 250)
            allBucket.folderId = Int.MIN_VALUE.toString()
            val imagesBucket: MutableList<FolderInfo> = ArrayList()
            imagesBucket.add(allBucket)
            try {
                val imagesCur =
                    context.contentResolver.query(contentUriImage, images,
                        null, null, InterfaceMethodCaller.decrypt(byteArrayOf(), 39)
                    )
                imagesCur?.use { cursor ->
                    cursor.moveToFirst()

                    do {
                        val mediaItem = imageLoader.fromCursor(context, cursor)

                        // Rows equal to an entry already in the list, by FolderInfo equality, are
                        // skipped, so each distinct folder is kept once.
                        if (!imagesBucket.contains(mediaItem)) {
                            // The catch-all takes the display name of the first row that gets
                            // added.
                            if (allBucket.displayName.isNullOrEmpty()) {
                                allBucket.displayName = mediaItem.displayName
                            }
                            imagesBucket.add(mediaItem)
                        }

                    } while (cursor.moveToNext())
                }
            } catch (exc: Exception) {
                // A failed query is only logged, and the entries gathered before the exception are
                // kept.
                Log.d(InterfaceMethodCaller.decrypt(byteArrayOf(), 214), StringDecoder.decryptString(byteArrayOf(), 43) + exc.message)
            }

            val videoLoader = MediaQuery.instance.cursorMapper
            val videos = videoLoader.getProjection()
            val contentUriVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Unlike images, only this catch-all video entry is ever added; rows are read for
            // their names but not kept as folders.
            val allBucketVid = FolderInfo()
            allBucketVid.folderPath = StringDecoder.decryptString(byteArrayOf(), 111)
            allBucketVid.coverPath = InterfaceMethodCaller.decrypt(byteArrayOf(), 189)
            allBucketVid.folderId = Int.MIN_VALUE.toString()
            val videosBucket: MutableList<FolderInfo> = ArrayList()

            try {
                val videosCur =
                    context.contentResolver.query(contentUriVideo, videos,
                        null, null,InterfaceMethodCaller.decrypt(byteArrayOf(), 214))

                // If the query returns null, no video entry is added at all, because the add
                // happens only inside the loop or the catch.
                videosCur?.use { cursor ->
                    cursor.moveToFirst()

                    do {
                        val mediaItem = videoLoader.fromCursor(context, cursor)

                        // The single all-videos bucket takes the first video's name and is added once
                        if (allBucketVid.displayName.isNullOrEmpty()) {
                            allBucketVid.displayName = mediaItem.displayName
                            videosBucket.add(allBucketVid)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (exc: Exception) {
                // After a failure, the catch-all is still added unless the loop already added it;
                // an exception on the first row, for example, adds it here.
                if (allBucketVid.displayName.isNullOrEmpty()) {
                    videosBucket.add(allBucketVid)
                }
                Log.d(StringDecoder.decryptString(byteArrayOf(), 220), StringDecoder.decryptString(byteArrayOf(), 64) + exc.message)
            }


            // Images come before videos, so index 0 of the posted list is always the image
            // catch-all.
            val allItems: MutableList<FolderInfo> = ArrayList()
            allItems.addAll(imagesBucket)
            allItems.addAll(videosBucket)

            mediaItems.addAll(allItems)
        }


        bucketsData.postValue(mediaItems)
    }



}
