/*
 * Subclass of the landing-dialog base that supplies a scene's layout, excluded ids, task group,
 * icon and info record through overrides the base class calls. getSceneConfig wraps three
 * suspending tasks, each reporting true after a pause, in a SceneGroup. createInfo combines
 * decoded texts and a random number into a SceneInfo. No state is kept, so each call builds new
 * objects.
 */
package app.feature.cooling

import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.landing.SceneLandingDialog as SceneBase
import app.ui.DrawableIds
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * 网速提升功能
 */
class NetworkSpeedScenes : SceneBase() {

    override fun createRules(): LayoutSpec {
        // The three ranges chain end to start: 0..40, 40..120, 120..151, so each segment starts
        // where the previous one ends.
        return LayoutSpec(
            name = "",
            label = ByteStringDecoder.decode(byteArrayOf(), 1),
            start = IntPair(0, 40),
            end = IntPair(40, 120),
            anchor = IntPair(120, 151)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Keeps the base class's excluded ids and appends 4 and 9 without removing duplicates.
        return super.getExcludedIds().apply {
            addAll(listOf(4, 9))
        }
    }

    override fun getSceneConfig(): SceneGroup {
            // 每项任务模拟耗时 700ms 后返回成功
            val taskList = mutableListOf<KeyedTask>()
            // Because execute calls delay, the runner must invoke it from a coroutine, and a
            // cancellation during the wait ends it with an exception rather than true.
            taskList.add(
                KeyedTask(
                    label = TextDecoder.decode(byteArrayOf(), 94),
                    execute = {
                        delay(700)
                        true
                    }
                )
            )
            taskList.add(
                KeyedTask(
                    label = TextDecoder.decode(byteArrayOf(), 24),
                    execute = {
                        delay(700)
                        true
                    }
                )
            )
            taskList.add(
                KeyedTask(
                    label = TextDecoder.decode(byteArrayOf(), 104),
                    execute = {
                        delay(700)
                        true
                    }
                )
            )
            return SceneGroup(
                groupId = ByteStringDecoder.decode(byteArrayOf(), 225),
                groupName = "",
                items = taskList
            )
        }

    override fun getIconResId(): Int {
        return DrawableIds.ic_networkacceleration_function
    }

    override fun createInfo(): SceneInfo {
        // Every call decodes again and draws a fresh random number, so repeated calls can give a
        // different category text.
        val title = ByteStringDecoder.decode(byteArrayOf(), 151)
        val subtitle = ByteStringDecoder.decode(byteArrayOf(), 56)
        val description = TextDecoder.decode(byteArrayOf(), 142)
        val buttonText = TextDecoder.decode(byteArrayOf(), 154)
        val imageUrl = TextDecoder.decode(byteArrayOf(), 245)
        // 随机数取 10..20 之间
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 121))
            .append((10..20).random(Random))
        // The builder holds a decoded prefix followed by a number from 10 to 20 inclusive, for
        // example 14, before appendDecoded adds to it.
        val category = StringBuildHelper.appendDecoded(byteArrayOf(), 63, builder)
        val iconUrl = TextDecoder.decode(byteArrayOf(), 188)
        val purchaseUrl = TextDecoder.decode(byteArrayOf(), 189)
        // Arguments up to iconUrl are positional, so their order must match SceneInfo's
        // constructor; only purchaseUrl is passed by name.
        return SceneInfo(
            4,
            title,
            subtitle,
            description,
            "",
            buttonText,
            imageUrl,
            category,
            iconUrl,
            extra = purchaseUrl
        )
    }
}
