/*
 * A contract through which callers obtain the Android context and application, a Gson instance,
 * and the base app with its status.
 */
package app.base.env

import android.app.Application
import android.content.Context
import app.base.core.AppStatus
import app.base.core.BaseApplication
import com.google.gson.Gson

interface BaseAppProvider {
    fun getContext(): Context

    fun getApplication(): Application

    fun getGson(): Gson

    fun getBaseApp(): BaseApplication

    fun getAppStatus(): AppStatus
}
