/*
 * Supplies a scene page whose header item is built from decoded strings and whose dependency group
 * holds three task entries. The first task kills background apps and writes the count into the
 * scope's edit description. Each task then pauses 700 ms and returns true.
 */
package app.news.popup

import app.R
import app.ads.util.ProcessUtils
import app.pages.dao.ActionItem
import app.pages.dao.ItemGroup
import app.pages.dao.TaskEntry
import app.scene.registry.ScenePage
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import kotlinx.coroutines.delay
import app.util.codec.TextDecoder

class NewsTabProvider : ScenePage() {
    override fun getLayoutRes(): Int = R.layout.news_tp_pop_sjncbz

    /**
     * The item gets check set id 5 after construction, and its two empty string slots stay blank.
     */
    override fun createScope(): ActionItem = ActionItem(
        1,
        TextDecoder.decode(byteArrayOf(), 88),
        TextDecoder.decode(byteArrayOf(), 144),
        "",
        StringDecoder.decode(byteArrayOf(), 179),
        StringDecoder.decode(byteArrayOf(), 177),
        TextDecoder.decode(byteArrayOf(), 207),
        StringDecoder.decode(byteArrayOf(), 85),
        ""
    ).apply { checkSetId = 5 }

    override fun getDependency(): ItemGroup {
        val locTasks = mutableListOf<TaskEntry>()
        locTasks.add(
            TaskEntry(StringDecoder.decode(byteArrayOf(), 205)) {
                // The count is placed between a decoded prefix and a decoded suffix, so the
                // description reads prefix, number, suffix.
                val killed = ProcessUtils.killBackgroundApps()
                val builder = StringBuilder()
                StringBuildHelper.appendDecodedAndInt(byteArrayOf(), 216, builder, killed)
                scope.editDescription =
                    builder.append(StringDecoder.decode(byteArrayOf(), 56)).toString()

                // Each task waits this long before it reports success.
                delay(700)
                true
            }
        )
        locTasks.add(
            TaskEntry(TextDecoder.decode(byteArrayOf(), 118)) {
                delay(700)
                true
            }
        )
        locTasks.add(
            TaskEntry(StringDecoder.decode(byteArrayOf(), 235)) {
                delay(700)
                true
            }
        )
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 146), "", locTasks)
    }
}
