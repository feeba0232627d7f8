package app.links.textscale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.links.web.storage.kv
import androidx.lifecycle.map

class TextScaleViewModel private constructor() {
    internal val scaleLevel = MutableLiveData<Int>()
    private val scale: Lazy<LiveData<Float>> = lazy {
        scaleLevel.map(ScaleMapper(this)::apply)
    }

    init {
        val old = kv().getInt()
        val isDefault =
            !(old == NORMAL_TEXT_SIZE_LEVEL1 || old == NORMAL_TEXT_SIZE_LEVEL2 || old == NORMAL_TEXT_SIZE_LEVEL3)
        scaleLevel.setValue(if (isDefault) NORMAL_TEXT_SIZE_LEVEL2 else old)
    }

    fun getScale(): LiveData<Float> {
        return scale.value
    }

    /** The text scale factor, under the names the text views read it by. */
    val textScale: LiveData<Float>
        get() = getScale()

    fun scaleLiveData(): LiveData<Float> = getScale()

    /** The position (0..2) of the current level on the text-size seek bar. */
    fun currentProgress(): Int = (scaleLevel.value ?: NORMAL_TEXT_SIZE_LEVEL2) - NORMAL_TEXT_SIZE_LEVEL1

    /** The level (1..3) that the seek bar position [progress] stands for. */
    fun scaleFor(progress: Int): Int =
        (progress + NORMAL_TEXT_SIZE_LEVEL1).coerceIn(NORMAL_TEXT_SIZE_LEVEL1, NORMAL_TEXT_SIZE_LEVEL3)

    /** Saves a level the user picked and makes it the current one. */
    val store: LevelStore = LevelStore()

    inner class LevelStore {
        fun putScale(level: Int) {
            kv().putInt(level)
            scaleLevel.value = level
        }
    }

    companion object {
        /**
         * 目前共有三级
         */
        internal const val NORMAL_TEXT_SIZE_LEVEL1 = 1
        internal const val NORMAL_TEXT_SIZE_LEVEL2 = 2
        internal const val NORMAL_TEXT_SIZE_LEVEL3 = 3

        private val lazyInstance = lazy { TextScaleViewModel() }

        init {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 208)
        }

        val instance: TextScaleViewModel
            get() {
                return lazyInstance.value
            }

        /** The shared view model, under the names the text scalers use. */
        @get:JvmName("scaleModel")
        val scale: TextScaleViewModel
            get() = instance

        fun getScale(): TextScaleViewModel = instance

    }


}
