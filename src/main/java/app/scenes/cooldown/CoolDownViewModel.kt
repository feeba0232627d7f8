/*
 * Holds a cooldown progress value seeded at construction and builds a scene group of three tasks,
 * each of which waits and then lowers that progress by a fixed percentage of the value read when
 * the group is built.
 */
package app.scenes.cooldown

import app.base.state.ObservableValue as MutableLiveValue
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport as SceneGroup
import app.ui.base.binding.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 冷却场景的视图模型
 * 管理降温进度和任务数据
 */
class CoolDownViewModel : BaseViewModel() {
    // 冷却进度值
    val progress = MutableLiveValue<Int>()

    init {
        // 初始化时在 24..48 之间随机生成一次初始进度值
        progress.update((24..48).random(Random))
    }

    /**
     * 获取降温任务数据
     * @return 返回包含多个子任务的场景组，每个子任务模拟一个降温操作
     */
    fun getTaskData() = SceneGroup(
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 55),
        "",
        mutableListOf<KeyedTask>().apply {
            // The progress is read once here, so every task scales this same snapshot rather than
            // the previous task's result; a missing value gives 0, and every task then writes 0.
            val current = progress.value ?: 0
            System.currentTimeMillis()

            // 任务1：进度降至当前值的 95%
            add(KeyedTask(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 221)) {
                delay(700)
                // The conversion truncates, so a snapshot of 25 gives 23.75 and writes 23; with
                // 40, the three tasks write 38, 36 and 34.
                progress.update((current * 0.95F).toInt())
                true
            })

            // 任务2：进度降至当前值的 90%
            add(KeyedTask(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 112)) {
                delay(700)
                progress.update((current * 0.9F).toInt())
                true
            })

            // 任务3：进度降至当前值的 85%
            add(KeyedTask(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 23)) {
                delay(700)
                progress.update((current * 0.85F).toInt())
                true
            })
        }
    )

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 212)
        }
    }
}
