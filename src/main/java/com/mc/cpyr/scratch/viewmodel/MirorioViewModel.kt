package com.mc.cpyr.scratch.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.ErrorEvent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.user.gold.GoldManager
import com.mc.cpyr.scratch.bean.ScratchRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import kotlin.random.Random

/**
 * Scratch-card state: the cards left today ([scratchRecord], kept in the key-value store), the cards
 * scratched on this page, and the prize of each card, paid in gold through [GoldManager].
 */
class MirorioViewModel : BaseViewModel() {

    private val kv: MMKV = MMKV.defaultMMKV()

    val repository = Repository()

    var scratchRecord: ScratchRecord = loadRecord()

    var remainCount: Int = scratchRecord.remainCount

    var scratchCount = 0

    val errorEvent = MutableLiveData<ErrorEvent>()
    val scratchedEvent = MutableLiveData<Boolean>()
    val showAwardEvent = MutableLiveData<GameAwardType>()
    val remainText = MutableLiveData<String>(remainCount.toString())
    val marqueeMessages = MutableLiveData<List<String>>(emptyList())
    val showChanceDialog = MutableLiveData<Float>()
    val showRewardDialog = MutableLiveData<Float>()
    val showCoinDialog = MutableLiveData<Float>()

    fun addDisposable(disposable: Disposable) = sendEvent(disposable)

    /** Pays the prize of a scratched card of kind [type] and shows its dialog. */
    fun dispatchAward(type: GameAwardType) {
        val amount = repository.awardAmount(type)
        GoldManager.getInstance().addGold(amount)
        saveRecord()
        marqueeMessages.value = (marqueeMessages.value ?: emptyList()) + amount.toInt().toString()
        when (type) {
            GameAwardType.GOLD -> showCoinDialog.value = amount
            GameAwardType.REDPACKET -> showRewardDialog.value = amount
            GameAwardType.GIFTBAG -> showChanceDialog.value = amount
        }
    }

    /** The prize of a card whose award went through the award dialog (every fourth card). */
    fun postAward(type: GameAwardType) {
        dispatchAward(type)
    }

    private fun loadRecord(): ScratchRecord {
        val json = kv.decodeString(KEY_RECORD, null)
        val record = json?.let { Gson().fromJson(it, ScratchRecord::class.java) } ?: ScratchRecord()
        if (isOtherDay(record.timestamp)) {
            record.reset()
        }
        return record
    }

    private fun saveRecord() {
        scratchRecord.remainCount = remainCount
        kv.encode(KEY_RECORD, Gson().toJson(scratchRecord))
    }

    private fun isOtherDay(time: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }

    /** What a card holds: its kind ([awardHolder]) and its amount of gold. */
    class Repository {
        val awardHolder = AwardHolder()

        fun awardAmount(type: GameAwardType): Float = when (type) {
            GameAwardType.GOLD -> Random.nextInt(20, 51)
            GameAwardType.REDPACKET -> Random.nextInt(50, 101)
            GameAwardType.GIFTBAG -> Random.nextInt(100, 201)
        }.toFloat()
    }

    /** Draws the kind of the next card: mostly gold, sometimes a red packet or a gift bag. */
    class AwardHolder {
        fun get(): GameAwardType {
            val roll = Random.nextInt(100)
            return when {
                roll < 70 -> GameAwardType.GOLD
                roll < 90 -> GameAwardType.REDPACKET
                else -> GameAwardType.GIFTBAG
            }
        }
    }

    companion object {
        private const val KEY_RECORD = "scratch_record"
    }
}
