package core.news.kit.ui.lock

/** Values a lock channel takes when the remote config gives none. */
object ChannelDefaults {
    /** The mode of the channel used when none could be picked. */
    const val DEFAULT_MODE = 0
}
