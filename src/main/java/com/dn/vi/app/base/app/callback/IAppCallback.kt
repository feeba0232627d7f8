package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A startup callback: a module's hook into the application's lifecycle. The application delegate
 * ([app.base.core.BaseApplication]) runs its callbacks in order of [getPriority], highest first, at each stage:
 * attach ([attachBaseContext], [onAttach]), create ([onPreCreate], [onCreate], [initSdk], [onAppCreated],
 * [onPostCreate]), and the memory and terminate notices. Every hook but [getPriority] is optional.
 *
 * The hooks of the older callback versions ([onAttach], [onPreCreate], [onPostCreate], [onMemoryLevel], [initSdk],
 * [onAppCreated]) are run at the same stages as the newer ones, so a callback of either version runs.
 */
interface IAppCallback {

    /** Order among the callbacks: higher runs first. */
    fun getPriority(): Int

    /** False leaves this callback out altogether. */
    fun isEnabled(): Boolean = true

    /** True runs [onCreate] on a background thread instead of the main thread. */
    fun isAsync(): Boolean = false

    /** False runs [initSdk] on a background thread instead of the main thread. */
    fun shouldInitOnMainThread(): Boolean = true

    fun attachBaseContext(application: Application, context: Context) {}

    fun onAttach(application: Application, context: Context) {}

    fun onPreCreate(application: Application) {}

    fun onCreate(application: Application) {}

    fun initSdk(application: Application) {}

    fun onAppCreated(application: Application) {}

    fun onPostCreate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}

    fun onMemoryLevel(app: Application, level: Int) {}

    fun onTerminate(application: Application) {}
}
