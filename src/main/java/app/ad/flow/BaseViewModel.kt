package app.ad.flow

import ad.callback.Consumer

// Runnable adapter — runs a void callback whatever the boolean result is
class BaseViewModel<T>(val action: Runnable) : Consumer<T> {
    override fun accept(success: T) { action.run() }
}
