package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The list adapter of the app's sectioned lists: a multitype adapter whose item binders are registered per item
 * class. An item of a boxed primitive (the footer's `Int`, for one) also finds a binder that was registered under
 * the Kotlin class of that primitive (`Int::class`, which is the primitive `int` class on the JVM).
 */
open class SectionAdapter : MultiTypeAdapter() {

    /** Drops the binders registered for [clazz]; true when there were some. */
    fun unregister(clazz: Class<*>): Boolean = types.unregister(clazz)

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val primitive = item.javaClass.kotlin.javaPrimitiveType
        if (primitive != null && types.firstIndexOf(item.javaClass) == -1) {
            val index = types.firstIndexOf(primitive)
            if (index != -1) {
                return index + types.getType<Any>(index).linker.index(position, item)
            }
        }
        return super.getItemViewType(position)
    }
}
