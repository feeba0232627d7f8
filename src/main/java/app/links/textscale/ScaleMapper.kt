/*
 * Maps text-size levels 1, 2 and 3 to scale factors 1.0, 1.2 and 1.3. Any other level falls back
 * to 1.2, the same as level 2.
 */
package app.links.textscale

import androidx.arch.core.util.Function

internal class ScaleMapper(private val owner: TextScaleViewModel) : Function<Int, Float> {
    override fun apply(old: Int): Float {
        var defaultScale = 1.2f
        when (old) {
            TextScaleViewModel.NORMAL_TEXT_SIZE_LEVEL1 -> defaultScale = 1.0f
            TextScaleViewModel.NORMAL_TEXT_SIZE_LEVEL2 -> defaultScale = 1.2f
            TextScaleViewModel.NORMAL_TEXT_SIZE_LEVEL3 -> defaultScale = 1.3f
        }
        return defaultScale
    }
}
