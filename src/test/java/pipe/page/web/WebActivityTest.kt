/*
 * Checks how WebActivity answers a file chooser result. The activity is only created, not resumed.
 * Because Activity declares onActivityResult protected, it is called through reflection with the
 * view model's fileChooserRequestCode and RESULT_OK. An intent without data must give the page a
 * null answer, and one whose ClipData holds two URIs must give both, in order.
 */
package pipe.page.web

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The web page's file chooser answer: the picked files go to the page, none when the picker gives none. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun theChooserHandsOnWhatWasPicked() {
        val activity = Robolectric.buildActivity(WebActivity::class.java).create().get()
        val onResult = WebActivity::class.java.getDeclaredMethod("onActivityResult",
            Int::class.java, Int::class.java, Intent::class.java).apply { isAccessible = true }
        val answers = mutableListOf<List<Uri>?>()
        // The first pick has neither data nor ClipData; the second starts ClipData with one raw
        // URI and adds a second item.
        val picks = listOf(Intent(),
            Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://a/1")).apply {
                addItem(ClipData.Item(Uri.parse("content://a/2"))) } })
        for (data in picks) {
            // A fresh callback each round appends to answers, so the list keeps one entry per
            // result in pick order.
            activity.viewModel.fileChooserCallback = ValueCallback { answers += it?.toList() }
            onResult.invoke(activity, activity.viewModel.fileChooserRequestCode, Activity.RESULT_OK, data)
        }
        assertEquals(listOf(null, listOf(Uri.parse("content://a/1"), Uri.parse("content://a/2"))), answers)
    }
}
