package app.console

import StringDecoder.lifecycle.LiveValue
import app.ui.base.binding.BaseViewModel

class ConsoleViewModel : BaseViewModel() {
    val loading: LiveValue<Boolean?> = LiveValue<Boolean?>()

    /** Messages for the console's user (e.g. after an update was asked for). */
    private val messages: LiveValue<String> = LiveValue<String>()

    fun getMessages(): LiveValue<String> = messages
}
