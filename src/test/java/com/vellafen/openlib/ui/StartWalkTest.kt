package com.vellafen.openlib.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.about.text.WelcomeConfirmDialog
import app.about.text.WelcomeDialog
import app.ad.databinding.OpenLayoutSplashAdBinding
import app.ad.flow.SplashAdFragment
import app.kv.store.MmkvStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start on a phone of 360 x 740 dp, by touch: each control the walk meets is laid out on the
 * screen with a size, and a tap at its middle reaches it (the page answers as its click listener says).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartWalkTest {

    @Before
    @After
    fun firstRun() = MmkvStore.instance.setFirstLaunchTime(0L)

    @Test
    fun walkFromTheStart() {
        // declining twice: the privacy dialog, then its confirmation, then the app closes
        var activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        idle()
        var welcome = activity.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog
        shown(welcome.binding.messageView)
        shown(welcome.binding.agreeButton)
        tap(welcome.binding.disagreeButton)
        val confirm = activity.supportFragmentManager.findFragmentByTag("welcome_confirm") as WelcomeConfirmDialog
        shown(confirm.binding.messageView)
        shown(confirm.binding.agreeButton)
        tap(confirm.binding.disagreeButton)
        assertTrue("declined twice, the app closes", activity.isFinishing)

        // agreeing stores the first-launch time (then the dialog's service lookup stops at a hidden path)
        activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        idle()
        welcome = activity.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog
        runCatching { tap(welcome.binding.agreeButton) }
        assertTrue("agreed", MmkvStore.instance.getFirstLaunchTime() > 0L)

        // the next start shows the splash, its ad room on the screen
        activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        idle()
        val splash = activity.supportFragmentManager.findFragmentByTag("splash") as SplashAdFragment
        shown((splash.binding as OpenLayoutSplashAdBinding).container)
    }

    /** The view has a size and lies inside its window, which lies inside the screen. */
    private fun shown(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        val screen = view.resources.displayMetrics
        val where = "${view.resources.getResourceEntryName(view.id)} ${view.width}x${view.height} at ${at[0]},${at[1]}"
        assertTrue("$where: shown", view.isShown && view.width > 0 && view.height > 0)
        assertTrue("$where: on the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width &&
            at[1] + view.height <= window.height && window.width <= screen.widthPixels &&
            window.height <= screen.heightPixels)
    }

    /** A finger down and up at the middle of the view, sent to its window as the screen would. */
    private fun tap(view: View) {
        shown(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
