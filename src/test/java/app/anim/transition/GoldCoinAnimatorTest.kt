package app.anim.transition

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The lucky wheel's coins fly to the gold bar and tell the caller of each flight (the gold is updated at its end). */
@RunWith(RobolectricTestRunner::class)
class GoldCoinAnimatorTest {

    @Test
    fun theCallerHearsEachCoinsStartAndEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val source = View(activity)
        val target = View(activity)
        root.addView(source, 40, 40)
        root.addView(target, 40, 40)
        activity.setContentView(root)
        val heard = mutableListOf<String>()

        GoldCoinAnimator.playCoinFlight(root, source, target, 2, object : ViewTransitions.TransitionListener {
            override fun onStart(animator: Animator) { heard += "start" }
            override fun update(f: Float) {}
            override fun onEnd(animator: Animator) { heard += "end" }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf("start", "start", "end", "end"), heard) // the second coin leaves 200 ms after the first
        assertEquals(2, root.childCount) // the flying coins are gone again
    }
}
