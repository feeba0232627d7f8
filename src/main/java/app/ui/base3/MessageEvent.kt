/*
 * Event carrying an error message. MessageObserver ignores it when message is null.
 */
package app.ui.base3

class MessageEvent(
    val message: String?
) : UiEvent()
