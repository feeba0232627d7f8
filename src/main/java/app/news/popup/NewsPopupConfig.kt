/*
 * A scene page offered when memory use reaches MIN_USED_PERCENT. checkAvailability reads the used
 * percentage into usedPercent and writes it into the title, and createScope formats the same value
 * into the status line. getDependency runs two steps of 700 ms each, the first of which kills
 * background apps.
 */
package app.news.popup

import app.ads.util.ProcessUtils
import app.base.context.getAppContext
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import cn.kfandroidqf.kztctssquare.R
import kotlinx.coroutines.delay

/**
 * 内存加速弹屏页：内存占用达到 [MIN_USED_PERCENT] 时可用，关闭后台应用释放内存。
 */
class NewsPopupConfig : ScenePage() {

    private var usedPercent = 0L

    override suspend fun checkAvailability(extra: Any?): Boolean {
        // A failed read counts as 0, so the page is not offered. For example, 72 passes and 69
        // does not.
        usedPercent = runCatching { ProcessUtils.getUsedMemoryPercent() }.getOrDefault(0L)
        scope.editTitle = getAppContext().getString(R.string.scene_memory_status, usedPercent.toInt())
        return usedPercent >= MIN_USED_PERCENT
    }

    /**
     * Before checkAvailability has run, usedPercent is still 0, so the status line shows 0.
     */
    override fun createScope(): ActionItem = popupScope(
        3,
        R.string.scene_memory_title,
        R.string.scene_memory_desc,
        getAppContext().getString(R.string.scene_memory_status, usedPercent.toInt()),
        R.string.scene_memory_button
    )

    override fun getDependency(): ItemGroup = ItemGroup(
        text(R.string.scene_memory_title),
        "",
        mutableListOf(
            TaskEntry(text(R.string.scene_memory_task_release)) {
                ProcessUtils.killBackgroundApps()
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_memory_task_done)) {
                delay(700)
                true
            }
        )
    )

    companion object {
        /** The share of memory in use (percent) from which the page is offered. */
        const val MIN_USED_PERCENT = 70L
    }
}
