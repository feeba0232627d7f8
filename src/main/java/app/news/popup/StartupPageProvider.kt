/*
 * A scene page that is always offered: checkAvailability has ColorTextUpdater write its title and
 * status, then returns true. getDependency runs two steps of 700 ms each, and the first one kills
 * background apps and reports their count.
 */
package app.news.popup

import app.ads.util.ProcessUtils
import app.base.context.getAppContext
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import cn.kfandroidqf.kztctssquare.R
import kotlinx.coroutines.delay

/**
 * 开机加速弹屏页：可用检查时由 [ColorTextUpdater] 写入标题和状态行；关闭开机后启动的后台应用，结果行写入关闭的个数。
 */
class StartupPageProvider : CacheStore() {

    override suspend fun checkAvailability(extra: Any?): Boolean {
        ColorTextUpdater(this).update()
        return true
    }

    override fun createScope(): ActionItem = popupScope(
        4,
        R.string.scene_startup_title,
        R.string.scene_startup_desc,
        text(R.string.scene_startup_status),
        R.string.scene_startup_button
    )

    override fun getDependency(): ItemGroup = ItemGroup(
        text(R.string.scene_startup_title),
        "",
        mutableListOf(
            TaskEntry(text(R.string.scene_startup_task_kill)) {
                val killed = ProcessUtils.killBackgroundApps()
                // The count returned by killBackgroundApps is formatted into the done text, which
                // replaces the description that popupScope set.
                scope.editDescription = getAppContext().getString(R.string.scene_startup_task_done, killed)
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_memory_task_done)) {
                delay(700)
                true
            }
        )
    )
}
