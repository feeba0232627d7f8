/*
 * Each test puts a fragment and a close-on-back flag into the DialogParamStore, then starts
 * DialogActivity through Robolectric with or without a token extra, and checks whether the page
 * stays open. The store is one shared instance, so forget() clears both keys after every test to
 * keep one test's fragment out of the next. A waiting opener job is pushed onto PendingJobs before
 * the page starts, to see that showing the page cancels it.
 */
package app.overlay

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.base.common.ui.page.params.DialogParamStore
import sdk.feature.dialog.host.params.DialogParams
import sdk.feature.dialog.support.intent.IntentKeys
import sdk.feature.dialog.support.jobs.PendingJobs

/** The out-of-app dialog page: it shows the fragment handed over to it, and closes on a missing token or fragment. */
@RunWith(RobolectricTestRunner::class)
class DialogActivityTest {

    // the scope that the page enters, named as the page names it (hidden today)
    private val store = DialogParamStore.getInstance().apply { enterScope(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 251)) }

    /**
     * A fragment whose only view is a TextView, so its text can be found as the first child of the
     * content frame.
     */
    class TipFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
            TextView(inflater.context).apply { text = "Charging: 80%" }
    }

    /**
     * Runs after every test; putting null under each key keeps a fragment or flag from leaking
     * into the next test's page.
     */
    @After
    fun forget() = listOf(DialogParams.KEY_FRAGMENT, DialogParams.KEY_CLOSE_ON_BACK).forEach { store.put(it, null) }

    /**
     * The store is filled before the activity is built, because the page is already shown once
     * setup() has taken it through create, start and resume.
     */
    private fun open(token: String?, fragment: Fragment? = TipFragment(), closeOnBack: Boolean = false): DialogActivity {
        store.put(DialogParams.KEY_FRAGMENT, fragment)
        store.put(DialogParams.KEY_CLOSE_ON_BACK, closeOnBack)
        val intent = Intent(ApplicationProvider.getApplicationContext(), DialogActivity::class.java)
        // A null token leaves the extra off the intent entirely, the case
        // closesAtOnceWithoutATokenOrAFragment checks.
        if (token != null) intent.putExtra(IntentKeys.EXTRA_TOKEN, token)
        return Robolectric.buildActivity(DialogActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheHandedFragmentCancelsTheWaitingOpenerAndClosesOnTheHomeKey() {
        // The job is pushed as the newest entry of the shared stack before the page opens.
        val opener = Job().also { PendingJobs.getInstance().stack.push(PendingJobs.Entry(it)) }
        val page = open("t1")
        assertTrue(opener.isCancelled)
        assertFalse(page.isFinishing)
        assertEquals("Charging: 80%", (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text)
        // the system's close-dialogs broadcast is listened to half a second after the page shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The broadcast carries the reason extra as homekey and is delivered on the main looper,
        // hence the idle before checking.
        page.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun closesAtOnceWithoutATokenOrAFragment() {
        val noToken = open(null)
        assertTrue(noToken.isFinishing)
        // No fragment is attached when the token is missing, even though the store held one.
        assertEquals(0, noToken.supportFragmentManager.fragments.size)
        // A token with a null fragment also makes the page finish at once.
        assertTrue(open("t2", fragment = null).isFinishing)
    }

    @Test
    fun theBackKeyClosesOnlyWhenAsked() {
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // closeOnBack defaults to false, so the back key leaves this page open.
        val kept = open("t3").apply { onKeyDown(KeyEvent.KEYCODE_BACK, back) }
        assertFalse(kept.isFinishing)
        val closing = open("t4", closeOnBack = true).apply { onKeyDown(KeyEvent.KEYCODE_BACK, back) }
        assertTrue(closing.isFinishing)
    }
}
