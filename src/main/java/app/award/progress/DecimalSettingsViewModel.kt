/*
 * Holds a float setting and its decimal precision, and picks an AwardConfig rule by model.
 * loadSettings returns the in-memory value when it is non-zero. Otherwise it subscribes to a
 * CacheFactory request on the main thread, fills value, secondValue, thirdValue and decimal, and
 * calls applyDecimalScale. It then pushes the value to valueLiveData and to the caller's action.
 * selectRule works apart from loading, choosing between fallbackRule and currentRule by the
 * ordinal of ModelSourceTracker.model.
 */
package app.award.progress

import androidx.lifecycle.MutableLiveData
import app.anim.transition.AliasName as ModelSourceTracker
import app.base.di.AppComponentHolder
import app.base.env.cache.CacheFactory
import app.logging.Log2 as WaKit
import app.data.cache.JsonCacheParser
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DecimalSettingsViewModel {
    /**
     * The getter calls getLogger on every access instead of keeping one logger in a field.
     */
    val logger: WaKit.Logger
        get() = WaKit.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 207))
    var fallbackRule: AwardConfig? = null
    var currentRule: AwardConfig? = null
    var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Zero doubles as not loaded: loadSettings reuses value only when it is non-zero, so a stored
     * 0 starts a new cache read on each call.
     */
    var value = 0f
    var secondValue = 100f
    var thirdValue = 100f
    var decimal = Decimal.THREE_DECIMAL
    /**
     * Multiplier set by applyDecimalScale; it stays 0 until an entry has been loaded.
     */
    var decimalScale = 0f
    var defaultValue = 0f
    val valueLiveData = MutableLiveData<Float>()
    val gson = AppComponentHolder.getBaseAppComponent().gson

    /**
     * The result is written back into currentRule, so an ordinal above 5 returns whatever an
     * earlier call left: after a call under ordinal 2 and then one under ordinal 6, both return
     * fallbackRule.
     */
    fun selectRule(): AwardConfig? {
        // models 0..4 use the fallback rule, model 5 has no rule, others keep the current one
        currentRule = when (ModelSourceTracker.model.ordinal) {
            0, 1, 2, 3, 4 -> {
                fallbackRule
            }

            5 -> {
                null
            }

            else -> currentRule
        }

        return currentRule
    }

    /**
     * If disposables is null, nothing is loaded and action is never called.
     */
    fun loadSettings(action: (Float) -> Unit) {
        if (value != 0f) {
            action.invoke(value)
            return
        }
        disposables?.let { disposables ->
            val key = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236)
            val cacheRequest = CacheFactory
                .builder<SettingsEntry>()
                .key(key)
                .parser(JsonCacheParser(key, SettingsEntry::class.java))
            // observeOn the main thread is needed because LiveData.setValue must run there; the
            // subscription goes into disposables so it is disposed with them.
            disposables.add(cacheRequest.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    if (it != null) {
                        try {
                            // A missing firstText falls back to defaultValue, and text that is not
                            // a number throws, so the catch also sets defaultValue.
                            value = it.firstText?.toFloat() ?: defaultValue
                        } catch (e: Exception) {
                            logger.info(StringDecoder.decode(byteArrayOf(), 221) + e.message)
                            value = defaultValue
                        }

                        // A unit that matches no Decimal gives THREE_DECIMAL, so decimalScale
                        // becomes 1000.
                        decimal =
                            Decimal.values().find { candidate -> candidate.unit == it.unit }
                                ?: Decimal.THREE_DECIMAL
                        applyDecimalScale(decimal)

                        try {
                            // Unlike value, secondValue and thirdValue keep their previous numbers
                            // (100 on first load) when the text is null or does not parse.
                            secondValue = it.secondText?.toFloat() ?: secondValue
                        } catch (e: Exception) {
                            logger.info(StringDecoder.decode(byteArrayOf(), 99) + e.message)
                        }
                        try {
                            thirdValue = it.thirdText?.toFloat() ?: thirdValue
                        } catch (e: Exception) {
                            logger.info(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 101) + e.message)
                        }
                        // valueLiveData is updated only on this path; a null entry or a failed
                        // request sets value and calls action without notifying observers.
                        valueLiveData.setValue(value)
                        logger.info(StringDecoder.decode(byteArrayOf(), 73) + value)
                        action(value)

                    } else {
                        value = defaultValue
                        action(value)
                    }
                }, {
                    logger.error(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 29) + it.message)
                    value = defaultValue
                    action(value)
                })
            )
        }

    }

    /**
     * Gives a factor of ten per decimal place, so TWO_DECIMAL gives 100; the when must be
     * exhaustive, so a new Decimal entry needs a branch here.
     */
    fun applyDecimalScale(decimal:Decimal){
        decimalScale = when (decimal) {
            Decimal.NO_DECIMAL -> 1f
            Decimal.ONE_DECIMAL -> 10f
            Decimal.TWO_DECIMAL -> 100f
            Decimal.THREE_DECIMAL -> 1000f
        }
    }

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
