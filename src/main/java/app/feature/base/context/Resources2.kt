package app.feature.base.context

import android.content.res.Resources
import app.base.context.getAppContext

/** The application's resources (valid once the application is attached). */
val resources2: Resources
    get() = getAppContext().resources
