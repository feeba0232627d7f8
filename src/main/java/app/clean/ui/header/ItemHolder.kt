/*
 * The constructor calls createView once and stores its result in itemView, before subclass fields
 * initialize.
 */
package app.clean.ui.header

import android.content.Context
import android.view.View

abstract class ItemHolder<T>(var context: Context) {
    lateinit var itemView: View

    abstract fun createView(context: Context): View

    init {
        itemView = createView(context)
    }

}
