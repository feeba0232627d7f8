package app.ad.dialog

import ad.callback.Consumer
import ad.unlock.ui.UnlockFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.flow.fragment.b.UnlockRedPackPlusFragment
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ad pages and the ad dialog that the system re-creates (rotation, process restore) keep their ad positions. */
@RunWith(RobolectricTestRunner::class)
class RecreatedAdPagesTest {

    // the system's way: the first activity's state is saved, a new activity is created from it (both stay before
    // their pages' views, which stop at hidden ad ids here)
    private fun <T : Fragment> recreated(fragment: Fragment): T {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create()
        first.get().supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        val state = Bundle()
        first.saveInstanceState(state)
        val second = Robolectric.buildActivity(FragmentActivity::class.java).create(state)
        @Suppress("UNCHECKED_CAST")
        return second.get().supportFragmentManager.findFragmentByTag("page") as T
    }

    @Test
    fun unlockPageKeepsItsPlacement() {
        val page = recreated<UnlockFragment>(UnlockFragment.create("unlock", object : Consumer<AdStatus> {
            override fun accept(t: AdStatus) {}
        }))
        assertEquals("unlock", page.placement)
    }

    @Test
    fun redPackPlusPageKeepsBothPlacements() {
        val none = object : Consumer<AdStatus> { override fun accept(t: AdStatus) {} }
        val page = recreated<UnlockRedPackPlusFragment>(UnlockRedPackPlusFragment.newInstance("top", "bottom", none, none))
        assertEquals(listOf("top", "bottom"), listOf(page.topPlacementId, page.bottomPlacementId))
    }

    @Test
    fun adDialogKeepsItsParameters() {
        val params = AdDialogFragment.AdParams("dialog", true, false, true)
        val dialog = recreated<AdDialogFragment>(AdDialogFragment.newInstance(params, object : Consumer<AdEntry<AdLoadConfig>> {
            override fun accept(t: AdEntry<AdLoadConfig>) {}
        }))
        assertEquals(params, dialog.args)
    }
}
