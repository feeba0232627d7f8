/*
 * Reaches the application's BaseApplication delegate and its callback list through reflection,
 * then checks the callbacks' class names in the order they will run.
 */
package cn.kfandroidqf.kztctssquare

import app.base.core.BaseApplication
import com.dn.vi.app.base.app.callback.IAppCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the startup callbacks named in the manifest run highest priority first, ties in name order. */
@RunWith(RobolectricTestRunner::class)
class AppDelegateTest {

    @Test
    fun manifestCallbacksRunHighestPriorityFirst() {
        val app = RuntimeEnvironment.getApplication() as App
        // delegate$delegate is the backing field Kotlin makes for a property declared by lazy;
        // reading its value creates the delegate if needed.
        val delegate = (App::class.java.getDeclaredField("delegate\$delegate")
            .apply { isAccessible = true }.get(app) as Lazy<*>).value as BaseApplication
        // getCallbacks is the getter of a property that is not public, hence getDeclaredMethod and
        // isAccessible.
        @Suppress("UNCHECKED_CAST")
        val callbacks = BaseApplication::class.java.getDeclaredMethod("getCallbacks")
            .apply { isAccessible = true }.invoke(delegate) as List<IAppCallback>
        // Priorities descend from top to bottom; the two at MAX_VALUE - 1 are in name order, since
        // "app.startup." sorts before "app.startup4".
        assertEquals(
            listOf(
                "app.sdk.SdkAppCallback",                   // Int.MAX_VALUE: the SDK bridge before anything else
                "app.startup.callback.AppStartupCallback",  // MAX_VALUE - 1
                "app.startup4.AppInitializer",              // MAX_VALUE - 1
                "app.init.AppInitCallback",                 // 100
                "app.toggle.callback.ToggleAppCallback",    // 10
                "app.startup5.AppInitCallback",             // 0
            ),
            callbacks.map { it.javaClass.name },
        )
    }
}
