package app.news.popup

import app.base.context.getAppContext
import app.module.feed.core.common.util.AppContext
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import cn.kfandroidqf.kztctssquare.R
import kotlinx.coroutines.delay

/**
 * WiFi 断开弹屏页：WiFi 没有连接时可用，依次检测网络连接和 DNS 解析。
 */
class WifiDisconnectPopup : ScenePage() {

    override suspend fun checkAvailability(extra: Any?): Boolean = !isWifiConnected()

    override fun createScope(): ActionItem = popupScope(
        1,
        R.string.scene_wifi_disconnect_title,
        R.string.scene_wifi_disconnect_desc,
        text(R.string.scene_wifi_disconnect_status),
        R.string.scene_wifi_disconnect_button
    )

    override fun getDependency(): ItemGroup = ItemGroup(
        text(R.string.scene_wifi_disconnect_title),
        "",
        mutableListOf(
            TaskEntry(text(R.string.scene_wifi_disconnect_task_check)) {
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_wifi_disconnect_task_dns)) {
                delay(700)
                true
            },
            TaskEntry(text(R.string.scene_wifi_disconnect_task_done)) {
                // The result line tells whether the WiFi came back while the checks ran
                scope.editDescription = if (isWifiConnected()) {
                    text(R.string.scene_wifi_disconnect_task_done)
                } else {
                    text(R.string.scene_wifi_disconnect_desc)
                }
                delay(700)
                true
            }
        )
    )

    private fun isWifiConnected(): Boolean = AppContext.getAccessType(getAppContext()) == "wifi"
}
