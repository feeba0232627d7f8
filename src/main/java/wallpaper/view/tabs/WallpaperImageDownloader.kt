/*
 * Downloads the current wallpaper's image, decodes it to a bitmap and posts it to the view model's
 * bitmap LiveData; execute blocks the thread it runs on.
 */
package wallpaper.view.tabs

import android.graphics.BitmapFactory
import app.download.callback.AppConfig
import app.camera.model.MediaEntry
import app.net.http.session.current.CurrentSession
import app.util.codec.ByteStringDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request
import app.util.codec.StringDecoder

suspend inline fun WallpaperDetailFragment.downImageFile() {
    // Throws NullPointerException when the current slot is null, before any request is made.
    val url = (wallpaperList[currentIndex] as MediaEntry? ?: throw NullPointerException(StringDecoder.decryptString(byteArrayOf(), 129))).url
    val request = Request.Builder().apply { url(url) }.build()
    // use closes the response once decoding finishes, even if it throws.
    val response = CurrentSession.createHttpClient(false, false).newCall(request).execute().use {
        val console = AppConfig.Companion.getConfig()
        console.log(ByteStringDecoder.decryptString(byteArrayOf(), 50))
        // A missing body or undecodable bytes give a null bitmap.
        val handle = BitmapFactory.decodeStream(it.body?.byteStream())
        val errorWriter = AppConfig.Companion.getConfig()
        errorWriter.log(ByteStringDecoder.decryptString(byteArrayOf(), 213))
        handle
    }
    val viewModel = viewModel.value
    // The bitmap is posted as is, so observers may receive null.
    viewModel.bitmapLiveData.setValue(response)
}
