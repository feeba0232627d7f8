/*
 * Drives ContainerActivity under Robolectric in three ways: from the intent that
 * CityManagementFragment's add-city click records, from a hand-built intent with a path extra, and
 * from a saved state. The main looper is idled after each setup. This lets queued fragment
 * transactions and observer work run before the checks read the page's current fragment and
 * container.
 */
package wbs.sis.container

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The routed-fragment page: the city list's "add city" opens it with the city picker, which it keeps when made again; a search result arriving after the field is cleared stays hidden; a path that names no page closes it. */
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun addCityOpensThePageHostingTheCityPicker() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = CityManagementFragment()
        opener.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        list.mBinding.addCityTv.performClick()
        // The shadow only records the started intent and launches nothing, so the page is built
        // from that intent below.
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        val page = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.currentFragment is SelectCityFragment)
        // The same instance, not just the same type, must sit in the page's container.
        assertTrue(page.supportFragmentManager.findFragmentById(page.containerId) === page.currentFragment)
        assertFalse(page.isFinishing)

        // made again from its saved state (the phone turned): the restored picker, and only it, is in the page's container
        val state = Bundle()
        controller.saveInstanceState(state)
        // setup(state) passes the saved bundle to onCreate, as a recreated activity receives it
        // after rotation.
        val again = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.currentFragment is SelectCityFragment)
        // A single fragment shows that the page did not add a fresh picker over the one the
        // fragment manager restored.
        assertEquals(listOf(again.currentFragment), again.supportFragmentManager.fragments)
        assertTrue(again.supportFragmentManager.findFragmentById(again.containerId) === again.currentFragment)
    }

    @Test
    fun aPathNamingNoPageClosesIt() {
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT_PATH, "/weather/no_such/fragment")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertEquals(null, page.currentFragment)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSearchResultArrivingAfterTheFieldIsClearedStaysHidden() {
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT_PATH, "/weather/selectCity/fragment")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.currentFragment as SelectCityFragment
        // The field is emptied first and the result set after; this order is the case under test,
        // and setting the result before clearing would not exercise it.
        picker.mBinding.selectSearchEt.setText("")
        picker.mModel.searchLiveData.value = listOf()
        assertEquals(View.GONE, picker.mBinding.selectSearchRv.visibility)
    }
}
