package app.di.providers.callbacks

/** Wraps a feed page's item-click callback so that CPU cards go to the SDK first: [app.cpu.feed.ClickDispatcher]. */
typealias CallbackWrapper = app.cpu.feed.ClickDispatcher
