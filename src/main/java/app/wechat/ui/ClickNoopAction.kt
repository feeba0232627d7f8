/*
 * A zero-argument function that does nothing. ClickHandler passes it as the confirm dialog's other
 * action.
 */
package app.wechat.ui

/**
 * Desc: 无操作
 */
object ClickNoopAction : Function0<Unit> {

    override fun invoke(): Unit {
        return Unit
    }
}
