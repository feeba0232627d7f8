package sdk.api.host

/**
 * The page that hosts an out-of-app dialog: its content asks it to close ([dismiss]), to ignore or honour the back
 * key ([setBackEnabled] / [isBackEnabled]) and to pass the content's event on ([postContentEvent]); [hostType]
 * tells what kind of host it is.
 */
interface DialogHost {
    fun postContentEvent()

    fun setBackEnabled(enabled: Boolean)

    fun isBackEnabled(): Boolean

    fun dismiss()

    fun hostType(): Int
}
