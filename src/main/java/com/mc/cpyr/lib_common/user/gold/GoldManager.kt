/*
 * Keeps one lazily made instance whose gold total lives in MMKV's default store under a single
 * key, and mirrors every change into goldLive.
 */
package com.mc.cpyr.lib_common.user.gold

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/** The player's gold, kept in the app's key-value store; [goldLive] follows every change. */
class GoldManager private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()

    val goldLive = MutableLiveData<Float>()

    init {
        // Seeds goldLive with the stored total, so observers see a value before the first addGold.
        goldLive.postValue(getGoldProgress())
    }

    fun getGoldProgress(): Float = kv.decodeFloat(KEY_GOLD, 0f)

    fun addGold(amount: Float): Float {
        val gold = getGoldProgress() + amount
        kv.encode(KEY_GOLD, gold)
        // postValue lets addGold run off the main thread; observers receive the value on the main
        // thread.
        goldLive.postValue(gold)
        return gold
    }

    companion object {
        private const val KEY_GOLD = "user_gold"
        private val holder by lazy { GoldManager() }

        @JvmStatic
        fun getInstance(): GoldManager = holder
    }
}
