/*
 * Combines three ThrottledSender checks into one yes/no answer for AdManager's callback list,
 * ignoring the argument it receives.
 */
package app.startup5

import android.app.Application
import ad.callback.Function
import app.lifecycle.support.ThrottledSender

/**
 * 启动条件过滤器，满足任一条件即返回 true
 */
class StartupCondition<T,R>(private val application: Application) :
    Function<Any, Boolean?> {
    override fun apply(obj: Any): Boolean? {
        //是否有功能开启
        val featureEnabled: Boolean = ThrottledSender.isFeatureEnabled()
        //是否在启动上下文中
        var allowedInContext = false
        // The context check only runs when the feature is off, since an enabled feature already
        // yields true.
        if (!featureEnabled) {
            //功能未开启时才检查上下文
            allowedInContext = ThrottledSender.isAllowedInContext(application)
        }

        // Evaluated unconditionally, so when featureEnabled is false, the context check fails and
        // the locale is excluded, it records 1 and still returns true.
        val localeExcluded = ThrottledSender.isLocaleExcluded()
        if (localeExcluded){
            ThrottledSender.recordSimpleSent(1);
        }
        // 任一条件满足 -> 启动
        if (allowedInContext || featureEnabled || localeExcluded) {
            return true
        }

        return false
    }
}
