package app.base.context

import android.app.Application
import android.content.Context
import app.base.di.AppComponentHolder

/** The application context (from the app-wide component; valid once the application is attached). */
fun getAppContext(): Context = AppComponentHolder.baseAppComponent.appContext()

/** The application context, for callers that read it as a value. */
val appContext: Context
    @JvmName("appContextValue") get() = getAppContext()

/** The application (from the app-wide component). */
val application: Application
    get() = AppComponentHolder.baseAppComponent.application()
