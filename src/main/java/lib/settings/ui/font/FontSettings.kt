package lib.settings.ui.font

import app.links.textscale.TextScaleViewModel

/** The font size the user picked for article pages, as a level 0 (regular), 1 (large) or 2 (extra large). */
class FontSettings private constructor() {

    /** The shared text scale level (1..3) moved down to 0..2. */
    fun fontSizeLevel(): Int {
        val level = TextScaleViewModel.instance.scaleLevel.value ?: TextScaleViewModel.NORMAL_TEXT_SIZE_LEVEL2
        return level - TextScaleViewModel.NORMAL_TEXT_SIZE_LEVEL1
    }

    companion object {
        private val lazyInstance = lazy { FontSettings() }

        fun getInstance(): FontSettings = lazyInstance.value
    }
}
