package ads.app

import android.app.Application

/** The application, once a caller has stored it; null until then. */
object AppHolder {
    @JvmStatic
    var application: Application? = null
}
