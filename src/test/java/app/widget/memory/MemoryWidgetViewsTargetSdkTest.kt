package app.widget.memory

import android.app.Application
import android.app.PendingIntent
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The memory widget's tap: its PendingIntent carries FLAG_UPDATE_CURRENT only. Android 12+ throws
 * IllegalArgumentException for such a PendingIntent when the app targets S or later (Robolectric does not check this),
 * and buildViews then gives no views. The app's target SDK must be one the first commit's flags are valid for.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetViewsTargetSdkTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theTapsPendingIntentIsValidForTheTargetSdk() {
        MemoryWidgetViews.buildViews(context, 50L)!!
        val tap = PendingIntent.getBroadcast(context, 0, MemoryWidgetViews.clickIntent!!, PendingIntent.FLAG_NO_CREATE)!!
        val flags = shadowOf(tap).flags
        val saysMutability = flags and (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_MUTABLE) != 0
        val target = context.applicationInfo.targetSdkVersion
        assertTrue("target $target, flags $flags", target < Build.VERSION_CODES.S || saysMutability)
    }
}
