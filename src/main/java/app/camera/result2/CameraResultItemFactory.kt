/*
 * Turns a possibly null camera face result into a list of CaptureResult items, with the list
 * chosen by the ordinal of the result's type. Each non-empty list starts with a preview item built
 * from the result's bitmap, or from a default background drawable when there is none. That item is
 * followed by option items decoded from drawable resources, each with a numeric value. createItems
 * returns a mutable copy of what buildItems produces.
 */
package app.camera.result2

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.di.AppComponentHolder
import app.util.codec.BaseApp
import app.lottery.resources.ResourceIds
import camera.capture.CaptureResult
import camera.capture.CaptureResult.PreviewFrame
import app.camera.model.CameraFaceResult
import app.util.codec.StringDecoder

/**
 * Builds the result items shown for a camera face result, one list per result type.
 */
object CameraResultItemFactory {

    /**
     * Read through AppComponentHolder on every access, so the application component must be ready
     * before any drawable is decoded here.
     */
    private val resources: Resources get() = AppComponentHolder.baseAppComponent.application().resources

    /**
     * Returns an empty list for a null result or an ordinal outside 0 to 3. Every call builds a
     * new list and decodes its bitmaps again, since nothing is cached.
     */
    fun buildItems(faceResult: CameraFaceResult?): List<CaptureResult> {
        val f = faceResult
        if (f == null) return arrayListOf()
        // Picked by the ordinal of the result type; any other type has no items
        return when (f.type.ordinal) {
            0 -> {
                // The same bitmap serves as the item image and inside the PreviewFrame, so both
                // show the captured face or both show the default background.
                val mainIv = f.bitmap ?: BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                arrayListOf<CaptureResult>().also { list ->
                    list.add(CaptureResult(mainIv, BaseApp.decodeString(byteArrayOf(), 71), 0L, false, false, PreviewFrame(true, mainIv)))
                    // Only the first option item in each list passes true as the fourth argument.
                    // This list's values run downward from 80 to 50.
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_80), BaseApp.decodeString(byteArrayOf(), 2), 80L, true))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_70), StringDecoder.ByteStringDecryptor(byteArrayOf(), 158), 70L))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_60), BaseApp.decodeString(byteArrayOf(), 141), 60L))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_50), StringDecoder.ByteStringDecryptor(byteArrayOf(), 65), 50L))
                }
            }
            // Unlike ordinal 0, the preview item here carries 10L, the same value as the first
            // option, and the options rise from 10 to 30.
            1 -> {
                val mainIv = f.bitmap ?: BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                arrayListOf<CaptureResult>().also { list ->
                    list.add(CaptureResult(mainIv, StringDecoder.ByteStringDecryptor(byteArrayOf(), 44), 10L, false, false, PreviewFrame(true, mainIv)))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_10), StringDecoder.ByteStringDecryptor(byteArrayOf(), 145), 10L, true))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_20), StringDecoder.ByteStringDecryptor(byteArrayOf(), 94), 20L))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_30), StringDecoder.ByteStringDecryptor(byteArrayOf(), 173), 30L))
                }
            }
            // Only one option follows the preview item here, with the value 50.
            2 -> {
                val mainIv = f.bitmap ?: BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                arrayListOf<CaptureResult>().also { list ->
                    list.add(CaptureResult(mainIv, StringDecoder.ByteStringDecryptor(byteArrayOf(), 194), 0L, false, false, PreviewFrame(true, mainIv)))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_cartoon), BaseApp.decodeString(byteArrayOf(), 71), 50L, true))
                }
            }
            // The preview item gets -1L, so its value differs from both options, which are 1L and
            // 0L.
            3 -> {
                val mainIv = f.bitmap ?: BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                arrayListOf<CaptureResult>().also { list ->
                    list.add(CaptureResult(mainIv, StringDecoder.ByteStringDecryptor(byteArrayOf(), 32), -1L, false, false, PreviewFrame(true, mainIv)))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_gender_man), BaseApp.decodeString(byteArrayOf(), 46), 1L, true))
                    list.add(CaptureResult(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_gender_woman), StringDecoder.ByteStringDecryptor(byteArrayOf(), 17), 0L))
                }
            }
            else -> arrayListOf()
        }
    }

    /** [buildItems] as a list the page can change. */
    fun createItems(faceResult: CameraFaceResult?): MutableList<CaptureResult> = buildItems(faceResult).toMutableList()
}
