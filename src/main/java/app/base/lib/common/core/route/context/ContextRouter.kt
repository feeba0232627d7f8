package app.base.lib.common.core.route.context

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Routes from a given context: [router] builds the postcard, [baseContext] is the context it navigates from. */
class ContextRouter(val baseContext: Context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
