package app.links.textscale

import androidx.lifecycle.LiveData
import O000OOO0.OO00o.o0oo0OOO
import app.links.web.storage.kv
import sync.log.oo0O0oOo

class TextScaleViewModel private constructor() {
    internal val scaleLevel = o0oo0OOO<Int>()
    private val scale: Lazy<LiveData<Float>> = lazy {
        oo0O0oOo.oO0ooooo(scaleLevel, ScaleMapper(this))
    }

    init {
        val old = kv().getInt()
        val isDefault =
            !(old == NORMAL_TEXT_SIZE_LEVEL1 || old == NORMAL_TEXT_SIZE_LEVEL2 || old == NORMAL_TEXT_SIZE_LEVEL3)
        scaleLevel.oOOOO00o(if (isDefault) NORMAL_TEXT_SIZE_LEVEL2 else old)
    }

    fun getScale(): LiveData<Float> {
        return scale.value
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

    }


}
