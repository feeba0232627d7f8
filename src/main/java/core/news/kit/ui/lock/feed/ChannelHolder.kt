package core.news.kit.ui.lock.feed

import core.news.kit.common.config.lock.LockConfig
import java.util.concurrent.atomic.AtomicReference

/** The lock channel the current lock page was opened for. */
object ChannelHolder {
    @JvmField
    val current: AtomicReference<LockConfig.Channel?> = AtomicReference(null)
}
