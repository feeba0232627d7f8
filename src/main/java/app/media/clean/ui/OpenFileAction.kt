/*
 * Opens the file at a path in another app. It logs a search event tagged by the HomeViewModel
 * counter, takes a MIME type from the file extension, and starts the intent only if an activity
 * outside this app can handle it. An unknown type, a missing handler and the caught exceptions all
 * end in a toast rather than a crash.
 */
package app.media.clean.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import app.util.codec.TextDecoder
import app.home.viewmodel.HomeViewModel
import app.cleanup.ui.tracking.EventTracker
import app.ui.base.binding.BaseBindingFragment
import app.ui.common.UriUtils
import app.util.codec.StringDecoder
import ui.ToastUtils
import java.io.File

class OpenFileAction(private val fragment: BaseBindingFragment<*, *>) : Function1<String, Unit> {

    override fun invoke(path: String) {
        EventTracker.logSearch(
            category = TextDecoder.decode(byteArrayOf(), 131),
            action = when ((fragment.viewModel as HomeViewModel).counter) {
                2 -> StringDecoder.decode(byteArrayOf(), 175)
                4 -> StringDecoder.decode(byteArrayOf(), 70)
                else -> TextDecoder.decode(byteArrayOf(), 25)
            }
        )

        val context: Context = fragment.requireActivity()

        // substring(1) drops the first character of the extension that UriUtils returns.
        val extension = UriUtils.getExtension(path).substring(1)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 133)).apply {
            val uri = UriUtils.getFileUri(File(path))
            if (mimeType.isEmpty()) {
                ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 4))
                // This return leaves invoke itself, so an unknown extension never reaches the
                // query or the launch.
                return
            }
            // One decoded MIME type gets a data URI with no type plus a boolean extra, and every
            // other type is set along with its URI.
            if (TextDecoder.decode(byteArrayOf(), 227) == mimeType) {
                setData(uri)
                putExtra(StringDecoder.decode(byteArrayOf(), 75), true)
            } else {
                setDataAndType(uri, mimeType)
            }
            addFlags(3)
        }

        try {
            val pm = context.packageManager
            val resolveList: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
            // If the only match is this app's own package, it counts as no handler, so the app
            // does not launch itself.
            if (resolveList.isEmpty() || (resolveList.size == 1 && context.applicationInfo.packageName == resolveList[0].activityInfo.packageName)) {
                ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 3))
            } else {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 141))
        } catch (e: SecurityException) {
            ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 106))
        } catch (e: RuntimeException) {
            ToastUtils.postToast(TextDecoder.decode(byteArrayOf(), 50))
        }
    }
}
