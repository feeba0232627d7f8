package app.viewtypes

import app.util.codec.StringDecoder
import app.guide.state.GuideState
import app.common.util.CoroutineUtils

class ViewTypeRegistry private constructor() {

    companion object {

        val instance: ViewTypeRegistry get() = registryHolder.value

        private val registryHolder = CoroutineUtils.createLazy {
            ViewTypeRegistry()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 171)
        }
    }

    private val viewTypes = CoroutineUtils.createLazy {
        mutableMapOf<Int, GuideState>()
    }

    private val viewTypesMap: MutableMap<Int, GuideState>
        get() = viewTypes.value

    fun getViewType(type: Int): GuideState? = viewTypesMap[type]

    /** Every registered view type by its type number (the map itself, so it can be cleared). */
    fun getViewTypes(): MutableMap<Int, GuideState> = viewTypesMap

    fun addViewType(viewType: GuideState) {
        val type = viewType.type
        viewTypesMap[type] = viewType
    }
}
