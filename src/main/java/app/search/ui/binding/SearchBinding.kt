/*
 * An empty BaseViewModel subclass that adds no members of its own.
 */
package app.search.ui.binding

import app.ui.base.binding.BaseViewModel

class SearchBinding : BaseViewModel()
