package app.search.ui.filter

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import app.links.textscale.TextScaleViewModel
import app.links.web.storage.kv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.widget2.SelectableTextView

/** The news font size: the seek bar's three steps are levels 1 to 3, text scales 1.0, 1.2 and 1.3, kept in the store;
 *  opening the dialog keeps the size chosen before; a text view made while another follows the size shows it. */
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {

    private val model = TextScaleViewModel.instance

    @After
    fun backToTheDefault() = model.store.putScale(2)

    @Test
    fun eachStepSelectsItsOptionAndStoresItsScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        val views = dialog.requireBinding()
        val options = listOf(views.smallOption, views.mediumOption, views.largeOption)
        val scale = model.getScale().also { it.observeForever { } }

        views.seekBar.progress = 2 // large
        assertEquals(listOf(false, false, true), options.map { it.isSelected })
        assertEquals(1.3f, scale.value!!, 0f)
        assertEquals(3, kv().getInt())

        views.seekBar.progress = 0 // small
        assertEquals(listOf(true, false, false), options.map { it.isSelected })
        assertEquals(1.0f, scale.value!!, 0f)
        assertEquals(1, kv().getInt())
    }

    @Test
    fun openingTheDialogKeepsTheChosenSize() {
        model.store.putScale(3) // the largest, chosen before
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, kv().getInt())
        assertEquals(2, dialog.requireBinding().seekBar.progress)
    }

    @Test
    fun aTextViewMadeWhileAnotherFollowsTheSizeShowsItScaled() {
        model.store.putScale(3)
        model.getScale().observeForever { } // a text view on screen follows the size
        val context = RuntimeEnvironment.getApplication()
        assertEquals(AppCompatTextView(context).textSize * 1.3f, SelectableTextView(context).textSize, 0.01f)
    }
}
