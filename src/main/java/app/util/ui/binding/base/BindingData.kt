package app.util.ui.binding.base

/** Data handed to a binding fragment: the values it holds. */
interface BindingData {

    val values: Collection<*>
}
