package ad.nativemsg.view

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message ad template inflates its layout (with or without the button) and finds its views, the app icon included. */
@RunWith(RobolectricTestRunner::class)
class NativeMsgViewTest {

    @Test
    fun bothLayoutsGiveTheViewsTheTemplateUses() {
        val context = RuntimeEnvironment.getApplication()
        for (style in listOf(NativeMsgView.DEFAULT_STYLE, 1)) {
            val view = NativeMsgView(context, null, style, null)
            assertNotNull(view.iconView)
            assertNotNull(view.titleView)
            assertNotNull(view.closeView)
        }
    }
}
