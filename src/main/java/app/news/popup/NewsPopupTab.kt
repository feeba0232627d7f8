package app.news.popup

import app.ads.util.ProcessUtils
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.codec.StringDecryptor.decryptString
import app.util.text.StringBuildHelper
import kotlinx.coroutines.delay
import app.util.codec.ByteStringDecryptor.decryptByteStringDecryptor

/**
 * 资讯类 - 弹屏页
 */
class NewsPopupTab : ScenePage() {

    override fun getLayoutRes() = NewsResources.news_tp_pop_yxsdbm

    override fun createScope() = ActionItem(
        actionId = 1,
        iconName = decryptString(byteArrayOf(), 203),
        scopeName = decryptString(byteArrayOf(), 19),
        version = "",
        systemIcon = decryptString(byteArrayOf(), 155),
        scopeColor = decryptString(byteArrayOf(), 124),
        bindImportance = decryptByteStringDecryptor(byteArrayOf(), 197),
        classType = decryptString(byteArrayOf(), 54),
        pkgName = ""
    ).apply {
        actionId = 7
    }

    override fun getDependency() = ItemGroup(
        displayName = decryptByteStringDecryptor(byteArrayOf(), 241),
        description = "",
        subItems = ArrayList<TaskEntry>().apply {
            add(TaskEntry(
                label = decryptString(byteArrayOf(), 254),
                action = {
                    // 使用进程工具类一键清理
                    val processUtils = ProcessUtils.instance
                    val killed = processUtils.killBackgroundApps()
                    scope.setEditDescription(buildString {
                        StringBuildHelper.appendDecodedAndInt(byteArrayOf(), 157, this, killed)
                        append(decryptString(byteArrayOf(), 216))
                    })
                    delay(700)
                    true
                }
            ))
            add(TaskEntry(
                label = decryptString(byteArrayOf(), 25),
                action = {
                    delay(700)
                    true
                }
            ))
            add(TaskEntry(
                label = decryptString(byteArrayOf(), 151),
                action = {
                    delay(700)
                    true
                }
            ))
        }
    )
}
