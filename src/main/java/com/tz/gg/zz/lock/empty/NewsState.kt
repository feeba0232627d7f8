package com.tz.gg.zz.lock.empty

/**
 * State of the lock-screen news page, held by [app.news.dialog.NewsStateHolder]; [EMPTY] is the start state
 * that a later state may replace.
 */
enum class NewsState {
    EMPTY
}
