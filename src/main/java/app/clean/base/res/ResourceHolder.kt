package app.clean.base.res

import android.content.res.Resources
import app.base.di.AppComponentHolder

/** The app's resources, for the clean pages' views made outside an activity's theme. */
object ResourceHolder {

    @JvmStatic
    fun appResources(): Resources = AppComponentHolder.baseAppComponent.resources
}
