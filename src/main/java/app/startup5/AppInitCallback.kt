/*
 * Wires app startup: on creation it installs a process-wide crash handler once, feeds activity
 * lifecycle events into AppLifecycleTracker, attaches the foreground-ad and ActivityTracker
 * listeners to that tracker, then registers a StartupCondition with AdManager's config manager;
 * the other lifecycle hooks do nothing.
 */
package app.startup5

import android.app.Application
import android.content.Context
import app.ad.lifecycle.ForegroundAdCallbacks
import app.ads.util.CrashLogger
import ad.flow.AdManager
import app.delegate.ActivityTracker
import app.lifecycle.AppLifecycleTracker
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * 应用生命周期初始化回调类
 */
class AppInitCallback : IAppCallback {

    /**
     * application: 应用实例
     */
    override fun onPreCreate(application: Application) {

    }

    /**
     * application: 应用实例
     * context: 上下文参数
     */
    override fun onAttach(application: Application, context: Context) {
    }

    /**
     * 应用初始化中
     * application: 应用实例
     */
    override fun onCreate(application: Application) {

        //安装全局未捕获异常处理器，只安装一次
        if (!CrashLogger.enabled) {
            // The flag is set before swapping handlers so a repeated onCreate skips this block and
            // cannot overwrite the saved handler with CrashHandler itself.
            CrashLogger.enabled = true
            // The previous default must be read before the next line replaces it, otherwise
            // getDefaultUncaughtExceptionHandler would already return CrashHandler.instance.
            CrashLogger.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashLogger.CrashHandler.instance)
        }

        //注册Activity生命周期回调
        application.registerActivityLifecycleCallbacks(AppLifecycleTracker.instance)
        //注册前后台切换监听器
        AppLifecycleTracker.instance.registerCallbacks(ForegroundAdCallbacks.instance)

        //注册Activity跟踪监听器
        AppLifecycleTracker.instance.registerCallbacks(ActivityTracker.getInstance())

        //添加启动条件回调
        val startupCondition = StartupCondition<Any?, Boolean>(application)
        // The condition keeps the application so its apply can pass it to the context check.
        AdManager.configHolder.manager.addCallback(startupCondition)
    }

    /**
     * application: 应用实例
     */
    override fun onPostCreate(application: Application) {

    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

    /**
     * application: 应用实例
     * level 内存级别
     */
    override fun onMemoryLevel(app: Application, level: Int) {

    }
}
