package app.autosize.tracker

import app.util.codec.StringDecoder
import app.base.state.ObservableValue

class AppHolder {

    val activeState: ObservableValue<Boolean> = ObservableValue(false)

    companion object{
        init {
            // Runs the string decoder once when the class loads; the result is not used.
            StringDecoder.decryptString(byteArrayOf(), 68)
        }

        private val lazyInstance = lazy { AppHolder() }

        fun getInstance() = lazyInstance.value
    }

}
