package app.navigation.route.launch

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's pages by their ARouter path: [build] gives the postcard to fill with extras and navigate. */
class Navigator private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val shared by lazy { Navigator() }

        @JvmStatic
        fun getInstance(): Navigator = shared
    }
}
