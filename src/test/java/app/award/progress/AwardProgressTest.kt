package app.award.progress

import android.os.Looper
import app.cleanup.store.KvStore
import app.util.codec.StringCodec
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gold of the lucky wheel and its award dialogs: the total stops at the cap and an award never passes it. */
@RunWith(RobolectricTestRunner::class)
class AwardProgressTest {

    @After
    fun cleanUp() {
        RxJavaPlugins.reset()
        KvStore.instance.mmkv.removeValueForKey(StringCodec.decode(byteArrayOf(), 115)) // the saved-flag AwardSaver sets
    }

    @Test
    fun totalAndAwardsStopAtTheCap() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the store is read and written in place
        // a fresh instance (the shared one may hold another test's state), with its settings loaded
        val progress = AwardProgress::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        progress.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        progress.addProgress(100f) // over the cap of 90: kept at 90, nothing more to award
        assertEquals(90f, progress.getProgress(), 0.001f)
        assertEquals(90f, progress.award.value, 0.001f)
        assertEquals(0f, progress.computeAward(), 0f)

        progress.award.value = 89.99f // 0.01 short of the cap: an award never goes past it
        val last = progress.computeAward()
        assertTrue("award $last", last > 0f && last <= 0.0101f)
    }

    @Test
    fun savedSettingsKeepTheirUnit() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val key = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236) // the key DecimalSettingsViewModel reads
        MMKV.defaultMMKV().encode(key, Gson().toJson(SettingsEntry("50", "90", "12", Decimal.NO_DECIMAL.unit)))
        val settings = DecimalSettingsViewModel()

        settings.loadSettings {}
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Decimal.NO_DECIMAL, settings.decimal) // shown and saved with the unit that the scale uses
        assertEquals(1f, settings.decimalScale, 0f)
        MMKV.defaultMMKV().removeValueForKey(key)
    }

    @Test
    fun wholeUnitAwardsStayInTheirRange() {
        val progress = AwardProgress::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        progress.refresh()
        progress.award.applyDecimalScale(Decimal.NO_DECIMAL) // settings that count in whole units
        progress.award.thirdValue = 100_000f
        progress.award.value = 0f
        val award = progress.computeAward()
        assertTrue("award $award", award in 1000f..3000f) // the first stage's range, not all that is left
    }
}
