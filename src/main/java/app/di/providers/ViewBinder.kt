/*
 * Base type whose subclasses implement bind against a root view.
 */
package app.di.providers

import android.view.View

abstract class ViewBinder() {
    abstract fun bind(root: View)
}
