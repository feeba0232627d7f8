package app.news.popup

import app.ads.util.ProcessUtils
import app.di.providers.NewsResources
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.codec.StringCodec
import app.util.text.StringBuildHelper
import kotlinx.coroutines.delay
import app.util.codec.StringDecoder

/**
 * 新闻弹窗页面：依次执行三个延时任务，第一个任务会更新条目描述。
 */
class NewsPopupProvider : ScenePage() {

    override fun getLayoutRes() = NewsResources.news_tp_pop_yxsdbm

    override fun createScope() = ActionItem(
        1,
        StringDecoder.decode(byteArrayOf(), 108),
        StringDecoder.decode(byteArrayOf(), 236),
        "",
        StringDecoder.decode(byteArrayOf(), 211),
        StringDecoder.decode(byteArrayOf(), 126),
        StringCodec.decode(byteArrayOf(), 140),
        StringCodec.decode(byteArrayOf(), 141),
        ""
    ).apply { checkSetId = 2 }

    override fun getDependency(): ItemGroup {
        val tasksChecks = mutableListOf<TaskEntry>()

        tasksChecks.add(TaskEntry(StringCodec.decode(byteArrayOf(), 20), {
            val count = ProcessUtils.killBackgroundApps()
            val item = scope
            val builder = StringBuilder()
            // 先写入带计数的前缀，再拼接 15..25 之间的随机数
            StringBuildHelper.appendDecoded(byteArrayOf(), 0, builder, count)
            item.editDescription = builder.append(StringDecoder.decode(byteArrayOf(), 156))
                .append((15..25).random())
                .append(StringDecoder.decode(byteArrayOf(), 252)).toString()
            delay(700)
            true
        }))
        tasksChecks.add(TaskEntry(StringDecoder.decode(byteArrayOf(), 164), {
            delay(700)
            true
        }))
        tasksChecks.add(TaskEntry(StringDecoder.decode(byteArrayOf(), 133), {
            delay(700)
            true
        }))
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 63), "", tasksChecks)
    }
}
