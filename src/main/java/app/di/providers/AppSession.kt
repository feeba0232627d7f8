package app.di.providers

import ad.code.model.NullSafeText
import android.content.Context

/**
 * 应用会话
 */
class AppSession(
    var appContext: Context,
    var callback: ItemViewCallback,
) {
    var loggingEnabled: Boolean = false

    lateinit var repository: NullSafeText
    var query: String = ""
    var tag: String = ""
}
