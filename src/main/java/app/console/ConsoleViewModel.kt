package app.console

import StringDecoder.lifecycle.LiveValue
import app.ui.base.binding.BaseViewModel

class ConsoleViewModel : BaseViewModel() {
    val loading: LiveValue<Boolean?> = LiveValue<Boolean?>()
}
