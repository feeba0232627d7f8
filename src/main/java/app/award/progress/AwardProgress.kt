/*
 * Keeps one award progress value for the whole process. It lazily builds a
 * DecimalSettingsViewModel with fixed defaults and mirrors its loaded value into a LiveData that
 * screens observe. computeAward draws a random increment from the range for the current stage and
 * scales it by decimalScale, and also by the level for a jackpot. It then trims the increment to
 * the room left below thirdValue. addProgress adds an increment, clamps the total at thirdValue,
 * updates both the LiveData and award.value, and posts the settings as JSON in the background.
 */
package app.award.progress

import app.util.codec.TextDecoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.api.StoreClient
import app.util.codec.StringCodec
import app.ui.anim.DimenUtil
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.random.Random
import io.reactivex.rxjava3.schedulers.Schedulers

class AwardProgress private constructor() {
    // 单例（带双重检查锁保护的惰性初始化）
    companion object {
        private val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AwardProgress()
        }
        fun getInstance(): AwardProgress = sharedInstance

        /** The instance, with its award settings loaded. */
        fun ensureAward(): AwardProgress = sharedInstance.apply { refresh() }
    }

    /**
     * Set only inside ensureAward. Reading it before anything has triggered ensureAward throws
     * UninitializedPropertyAccessException.
     */
    lateinit var award: DecimalSettingsViewModel
        private set

    /** Makes sure the award settings are loaded. */
    fun refresh() = ensureAward()

    private fun ensureAward(){
        // Guard so the settings object is built and loaded once; later calls do nothing.
        if (!this::award.isInitialized) {
            award = DecimalSettingsViewModel().apply {
                defaultValue = 8.88f
                decimal = Decimal.THREE_DECIMAL
                applyDecimalScale(decimal)

                fallbackRule = DefaultRandomRangeRule()

                // thirdValue is the ceiling that addProgress clamps to and that computeAward
                // measures the remaining room against.
                secondValue = 100.0f
                thirdValue = 90.0f
                loadSettings(NoOpFloatHandler)
            }
            // This second load pushes the loaded value into the progress LiveData.
            award.loadSettings {
                getProgressSubject().setValue(it)
            }
        }
    }

    /**
     * Created on first use, after ensureAward, so the settings exist before any value is
     * published.
     */
    private val progressSubjectLazy: Lazy<MutableLiveData<Float>> = lazy {
        ensureAward()
        MutableLiveData()
    }
    private fun getProgressSubject(): MutableLiveData<Float> {
        return progressSubjectLazy.value
    }

    /** 当前进度（用户金币），供界面观察 */
    val progressLiveData: LiveData<Float>
        get() = getProgressSubject()

    // ========== 核心方法：计算增量值 & 累加进度 & 当前进度 ==========
    /**
     * 获取当前进度
     */
    fun getProgress(): Float {
        ensureAward()
        return getProgressSubject().getValue() ?: 0f
    }

    /**
     * 累加进度（自动校验上限）
     * @param addValue 新增增量值
     */
    fun addProgress(addValue: Float) {
        // If no value was ever published, the increment is dropped and nothing is saved.
        val currTotal = getProgressSubject().getValue() ?: return
        var newTotal = currTotal + addValue

        // 校验上限：不能超出最大目标值
        if (newTotal > award.thirdValue) {
            newTotal = award.thirdValue
        }
        getProgressSubject().setValue(newTotal)

        // 持久化存储（更新kv值）
        if (newTotal >= award.thirdValue) {
            newTotal = award.thirdValue
        }
        // computeAward and getCurrentLevel read award.value, so it has to track the clamped total.
        award.value = newTotal
        val formatted = DimenUtil.formatLabel(newTotal, award.decimal.unit)
        val disaplyJson = award.gson.toJson(SettingsEntry(award.secondValue.toString(), award.thirdValue.toString(), formatted, award.decimal.unit))
        // The upload runs on the io scheduler only when a disposables container exists, and the
        // subscription is handed to that container.
        award.disposables?.let {
            it.add(
                StoreClient.newRequest()
                    .post(StringCodec.decode(byteArrayOf(), 135), disaplyJson)
                    .subscribeOn(Schedulers.io())
                    .subscribe(AwardSaver(award, disaplyJson), ErrorConsumer(award))
            )
        }
    }

    /**
     * 获取格式化后的展示文本
     * @param value 要格式化的值
     * @return 保留指定小数位的字符串
     */
    fun getDisplayText(value: Float): String {
        ensureAward()
        return DimenUtil.formatLabel(value, award.decimal.unit)
    }

    /**
     * 计算一次增量值（不超过距离上限的剩余值）
     * @return 本次的实际增量值
     */
    fun computeAward(jackpot: Boolean = false): Float {
        var randomValue = 0f
        ensureAward()

        // 确保 currRule 不为 null，无规则时返回 0
        val currRule = award.selectRule() ?: return 0f

        val multiplier = award.selectRule()?.levelOf(award.value)?:1
        // ========== 步骤1：生成随机增量 ==========
        val rawRandom = if (currRule.getItems().isNotEmpty()) {
            // 边界加保护：currentStage 不能超过集合长度
            val safeStage = currRule.indexOf(award.value).let {
                // Stages past the last range reuse the last range.
                if (it > currRule.getItems().size - 1) currRule.getItems().size - 1 else it
            }
            // For example, if range 100..200 draws 150, the level is 2 and decimalScale is 1000,
            // the result is 150 * 2 / 1000 = 0.3.
            if (jackpot) {
                // 1. 中奖状态：生成基础随机值 → 乘以中奖倍率 → 除以缩放因子（实际值）
                currRule.getItems()[safeStage].random(Random) * multiplier / ((award.decimalScale))
            } else {
                // 2. 未中奖：生成基础随机值 → 除以缩放因子（实际值，无倍率）
                currRule.getItems()[safeStage].random(Random) / award.decimalScale
            }
        } else {
            award.logger.error(DecimalSettingsViewModel::class.java.simpleName +  StringCodec.decode(byteArrayOf(), 55))
            // An empty range list falls back to one smallest unit, for example 0.001 when
            // decimalScale is 1000.
            1f / award.decimalScale
        }

        val remainValue = award.thirdValue - award.value
        // For example, with thirdValue 90, value 89.9 and a raw draw of 0.3, the remaining 0.1 is
        // returned; at value 90 the result is 0.
        randomValue = when {
            remainValue - rawRandom > 0 -> rawRandom
            remainValue > 0 -> remainValue
            else -> 0f
        }
        award.logger.info(TextDecoder.decode(byteArrayOf(), 71) + randomValue)
        return randomValue
    }

    fun getCurrentLevel() : Int {
        ensureAward()
        // ========== 步骤1：获取当前区间规则 ==========
        val currRule = award.selectRule()
        // Level 1 is assumed when no rule applies.
        val currentStage = currRule?.levelOf(award.value) ?: 1
        return currentStage
    }
}
