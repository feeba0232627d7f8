package app.config.online

import kotlin.jvm.internal.Ref

/**
 * What the config loads share: [keyRef] holds the pending retry of a failed load (a coroutine job), which a new
 * load cancels.
 */
class ConfigResultHandler {
    val keyRef = Ref.ObjectRef<Any?>()
}
