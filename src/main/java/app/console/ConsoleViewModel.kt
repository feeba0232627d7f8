package app.console

import StringDecoder.lifecycle.LiveValue
import app.base.viewmodel.BaseViewModel

class ConsoleViewModel : BaseViewModel() {
    val loading: LiveValue<Boolean?> = LiveValue<Boolean?>()
}
