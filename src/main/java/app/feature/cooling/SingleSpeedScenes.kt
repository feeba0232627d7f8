/*
 * Defines a landing-dialog scene in the cleaner category by overriding the base dialog's hooks.
 * The hooks supply scene info, a group of three keyed tasks, excluded ids, an icon and layout
 * rules, mostly from decoded strings and fixed numbers.
 */
package app.feature.cooling

import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.util.codec.StringDecoder
import app.scenes.landing.SceneLandingDialog
import app.ui.DrawableIds
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import app.util.codec.StringCipher

class SingleSpeedScenes : SceneLandingDialog() {
    /**
     * Scene id 26 is also one of the ids this scene adds to its exclusions below; the empty string
     * fills the fifth positional slot.
     */
    override fun createInfo() = SceneInfo(
        26,
        app.util.codec.ByteStrings.decrypt(byteArrayOf(), 184),
        app.util.codec.ByteStrings.decrypt(byteArrayOf(), 134),
        app.util.codec.ByteStrings.decrypt(byteArrayOf(), 36),
        "",
        app.util.codec.ByteStrings.decrypt(byteArrayOf(), 9),
        StringCipher.decode(byteArrayOf(), 221),
        app.util.codec.ByteStrings.decrypt(byteArrayOf(), 154),
        StringCipher.decode(byteArrayOf(), 95),
        category = SceneCategory.CLEANER,
        extra = StringCipher.decode(byteArrayOf(), 16),
    )

    // Each task only waits a short moment and then reports success
    override fun getSceneConfig() = SceneGroup(
        StringCipher.decode(byteArrayOf(), 151),
        "",
        arrayListOf(
            KeyedTask(app.util.codec.ByteStrings.decrypt(byteArrayOf(), 188)) {
                // delay is a suspend call, so this task must run in a coroutine; run one after
                // another, the three tasks take about 2.1 s.
                delay(700L)
                true
            },
            KeyedTask(StringCipher.decode(byteArrayOf(), 185)) {
                delay(700L)
                true
            },
            KeyedTask(StringCipher.decode(byteArrayOf(), 129)) {
                delay(700L)
                true
            }
        ),
    )

    /**
     * Adds 26 and 4 to the collection the base class returns, keeping its entries; apply returns
     * that same collection, and ids already present are not checked.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(26, 4))
    }

    override fun getIconResId() = DrawableIds.ic__signaloptimization_function
    /**
     * Two slots are null; the IntPair holds 0 and 35.
     */
    override fun createRules() = LayoutSpec(
        "",
        StringCipher.decode(byteArrayOf(), 102),
        null,
        IntPair(0, 35),
        null
    )
}
