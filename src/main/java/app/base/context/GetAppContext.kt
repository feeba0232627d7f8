package app.base.context

import android.content.Context
import app.base.di.AppComponentHolder

/** The application context (from the app-wide component; valid once the application is attached). */
fun getAppContext(): Context = AppComponentHolder.baseAppComponent.appContext()
