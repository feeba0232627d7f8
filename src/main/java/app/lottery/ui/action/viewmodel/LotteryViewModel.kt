package app.lottery.ui.action.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cleanup.store.KvStore
import app.lifecycle.support.WeightedPicker.WeightedItem
import app.logging.Log2 as Logger
import app.lottery.ui.action.model.LotteryAward
import app.ui.base3.BaseViewModel
import com.google.gson.Gson
import java.util.Calendar

/**
 * The lucky wheel's state: today's remaining spins, the spin tasks with their red packets, and the
 * last spin's result. The state is kept in the KV store and starts over each day.
 */
class LotteryViewModel : BaseViewModel() {

    val log: Logger.Printer = Logger.tag(LotteryViewModel::class.java.simpleName)

    private val gson = Gson()

    val lotteryInfo = MutableLiveData<LotteryAward>()
    val remainCount = MutableLiveData<Int>()
    val tasks = MutableLiveData<List<LotteryAward.Item>>()
    val lotteryResult = MutableLiveData<WeightedItem<IntRange>>()

    init {
        val info = loadLotteryInfo()
        lotteryInfo.value = info
        remainCount.value = info.pageCount
        tasks.value = info.items
    }

    /** Re-publishes the current state (after the auto-spin switch changed) and stores it. */
    fun updateLotteryInfo() {
        val info = lotteryInfo.value ?: return
        lotteryInfo.value = info
        saveLotteryInfo(info)
    }

    fun saveLotteryInfo(info: LotteryAward?) {
        if (info == null) return
        KvStore.instance.mmkv.encode(KEY_LOTTERY_INFO, gson.toJson(info))
    }

    private fun loadLotteryInfo(): LotteryAward {
        val json = KvStore.instance.mmkv.decodeString(KEY_LOTTERY_INFO, null)
        val stored = if (json.isNullOrEmpty()) null else try {
            gson.fromJson(json, LotteryAward::class.java)
        } catch (e: Exception) {
            log.error(e, e.message ?: "")
            null
        }
        if (stored != null && isSameDay(stored.timestamp, System.currentTimeMillis())) {
            return stored
        }
        return LotteryAward(
            enabled = stored?.enabled ?: false,
            items = listOf(
                LotteryAward.Item(amount = 1, current = 0, total = 5, received = false),
                LotteryAward.Item(amount = 1, current = 0, total = 10, received = false),
                LotteryAward.Item(amount = 2, current = 0, total = 15, received = false),
            )
        )
    }

    private fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        /** KV key of the stored state (the app's keys are hidden strings; none is given here). */
        private const val KEY_LOTTERY_INFO = ""
    }
}
