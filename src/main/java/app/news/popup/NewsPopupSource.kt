/*
 * Supplies a ScenePage with its popup layout, a configured ActionItem, and an ItemGroup of three
 * tasks that run in list order. Each task waits through CoroutineHelper.delay(700) and returns
 * true, and the second one also edits the scope item before it waits.
 */
package app.news.popup

import app.common.util.CoroutineHelper
import app.di.providers.NewsResources
import app.util.codec.StringDecoder
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.codec.TextDecoder

class NewsPopupSource : ScenePage() {

    /**
     * 1. 返回布局资源 ID
     */
    override fun getLayoutRes(): Int {
        return NewsResources.news_tp_pop_power_in
    }

    /**
     * 2. 创建配置项
     */
    override fun createScope(): ActionItem {
        return ActionItem(
            3,
            StringDecoder.decode(byteArrayOf(), 217),
            TextDecoder.decode(byteArrayOf(), 5),
            "",
            TextDecoder.decode(byteArrayOf(), 224),
            TextDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decode(byteArrayOf(), 15),
            TextDecoder.decode(byteArrayOf(), 88),
            "",
            false
        ).apply {
            // These properties are set inside apply, so the ActionItem that is returned already
            // carries them.
            checkSetId = 13
            editHint = ""
        }
    }

    /**
     * 3. 构建依赖列表
     */
    override fun getDependency(): ItemGroup {
        // Each TaskEntry pairs a label with a block, and every block ends by returning true.
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 39),
            "",
            mutableListOf(
                TaskEntry(StringDecoder.decode(byteArrayOf(), 218), {
                    // This task only waits and reports success.
                    CoroutineHelper.delay(700)
                    true
                }),
                TaskEntry(StringDecoder.decode(byteArrayOf(), 19), {
                    // The description and hint are written directly onto the current scope item,
                    // so anything that reads scope afterwards sees the new values.
                    val item = scope // 获取当前配置项

                    // 设置描述和提示文字
                    item.editDescription = TextDecoder.decode(byteArrayOf(), 201)
                    item.hint = StringDecoder.decode(byteArrayOf(), 53)

                    CoroutineHelper.delay(700)
                    true
                }),
                TaskEntry(TextDecoder.decode(byteArrayOf(), 75),  {
                    // This task, like the first, only waits and reports success.
                    CoroutineHelper.delay(700)
                    true
                })
            )
        )
    }
}
