/*
 * Opens a link string by starting an activity from the app-wide context, with the parsed Uri as
 * the intent data. If either of two schemes matches, or the start throws, the Uri goes to the
 * fallback consumer instead.
 */
package app.links

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.di.AppComponentHolder as BaseAppProvider
import app.logging.Log2 as Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * description: 路由链接跳转
 */

internal class LinkHandler(val fallback: Consumer<Uri>) {
    val context: Context
        get() = BaseAppProvider.baseAppComponent.context()

    val logger
        get() = Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 161))

    /**
     * 返回 0 表示已打开，1 表示未打开，2 表示启动失败；解析成功且结果非 0 时交给 fallback 处理
     */
    fun openLink(uriStr: String): Int {
        // Empty input and parse failures return 1 straight away, so the fallback never sees them.
        if (uriStr.length == 0) {
            return 1
        }
        val uri: Uri
        uri = try {
            Uri.parse(uriStr)
        } catch (e: Exception) {
            logger.warn(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 150) + uriStr)
            return 1
        }
        logger.debug(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 1) + uriStr)
        var result = 0
        // Either scheme match, ignoring case, makes the result 1, so no activity is started and
        // the Uri goes to the fallback. A null scheme matches neither.
        if (uri.scheme.equals(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 16), true)
            || uri.scheme.equals(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 84), true)
        ) {
            result = 1
        }
        if (result == 0) {
            val context = context
            val intent = Intent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 126))
            // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 71))
            intent.addCategory(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 234))
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (ex: Exception) {
                logger.error(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 121) + uriStr)
                result = 2
            }
        }
        if (result != 0) {
            fallback.accept(uri)
        }
        return result
    }

    /**
     * True only for a non-null Uri whose scheme equals one of two strings, ignoring case.
     */
    fun isHttpUri(uri: Uri?): Boolean {
        return null != uri && (uri.scheme.equals(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 114), true
        ) || uri.scheme.equals(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 156), true
        ))
    }
}
