package app.binding.core.base

/** A binding built from one int value (an id), set through [Builder]. */
class BindingBase private constructor(val value: Int) {

    class Builder {

        private var value = 0

        fun setValue(value: Int): Builder {
            this.value = value
            return this
        }

        fun build(): BindingBase = BindingBase(value)
    }
}
