package app.core.lib.base.common.ui.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** What a page needs to open another one by route: the [router] and the context to start it from. */
class RouterContext(val baseContext: Context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
