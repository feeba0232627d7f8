package app.news.popup

import ad.callback.ListItem
import app.cleaner.core.AppCleaner
import app.cleaner.impl.InstalledPackageCleaner
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import cn.kfandroidqf.kztctssquare.R
import kotlinx.coroutines.delay

/**
 * 卸载残留弹屏页：扫描到卸载残留时可用，删除扫描到的残留文件。
 */
class UninstallPromptFlow : ScenePage() {

    private val cleanerLazy = lazy<AppCleaner> { InstalledPackageCleaner() }
    private val items = mutableListOf<ListItem>()

    override suspend fun checkAvailability(extra: Any?): Boolean {
        return try {
            items.clear()
            cleanerLazy.value.scanPackages { items.add(it) }
            items.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    override fun isEnabled(dep: Any?): Boolean = items.isNotEmpty()

    override fun createScope(): ActionItem = popupScope(
        6,
        R.string.scene_uninstall_title,
        R.string.scene_uninstall_desc,
        text(R.string.scene_uninstall_status),
        R.string.scene_uninstall_button
    )

    override fun getDependency(): ItemGroup = ItemGroup(
        text(R.string.scene_uninstall_title),
        "",
        mutableListOf(
            TaskEntry(text(R.string.scene_uninstall_task_scan)) {
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_uninstall_task_clean)) {
                items.forEach { cleanerLazy.value.removeEntries(it) }
                items.clear()
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_uninstall_task_done)) {
                delay(700)
                true
            }
        )
    )
}
