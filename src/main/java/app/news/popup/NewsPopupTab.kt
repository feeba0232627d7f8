/*
 * Declares a popup scene page that supplies a layout, a header item and a group of three tasks.
 * Each task is a suspending block that pauses 700 ms and ends with true. Only the first task does
 * work: it kills background apps through ProcessUtils and writes the returned count into the
 * header's edit description.
 */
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

    /**
     * The header item is built from decoded strings, and checkSetId is set on it after
     * construction inside apply.
     */
    override fun createScope() = ActionItem(
        1,
        decryptString(byteArrayOf(), 203),
        decryptString(byteArrayOf(), 19),
        "",
        decryptString(byteArrayOf(), 155),
        decryptString(byteArrayOf(), 124),
        decryptByteStringDecryptor(byteArrayOf(), 197),
        decryptString(byteArrayOf(), 54),
        ""
    ).apply {
        checkSetId = 7
    }

    /**
     * The task list keeps insertion order, so the cleanup task is first and the two plain pauses
     * follow.
     */
    override fun getDependency() = ItemGroup(
        decryptByteStringDecryptor(byteArrayOf(), 241),
        "",
        ArrayList<TaskEntry>().apply {
            add(TaskEntry(
                decryptString(byteArrayOf(), 254),
                {
                    // 使用进程工具类一键清理
                    val processUtils = ProcessUtils
                    // This value is passed as the int argument to the helper below, so the
                    // description reflects this run.
                    val killed = processUtils.killBackgroundApps()
                    // The description is replaced on every run, with the helper's output for
                    // killed followed by a decoded suffix.
                    scope.editDescription = buildString {
                        StringBuildHelper.appendDecodedAndInt(byteArrayOf(), 157, this, killed)
                        append(decryptString(byteArrayOf(), 216))
                    }
                    // delay suspends the coroutine without blocking the thread, and the final true
                    // becomes the block's result.
                    delay(700)
                    true
                }
            ))
            add(TaskEntry(
                decryptString(byteArrayOf(), 25),
                {
                    // The second and third tasks only pause and report true.
                    delay(700)
                    true
                }
            ))
            add(TaskEntry(
                decryptString(byteArrayOf(), 151),
                {
                    delay(700)
                    true
                }
            ))
        }
    )
}
