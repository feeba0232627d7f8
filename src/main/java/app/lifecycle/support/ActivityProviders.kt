package app.lifecycle.support

import android.content.Context
import androidx.fragment.app.Fragment
import app.data.cache.memory.core.ExpiringCache

/** The fragment's activity as the host of the pages it makes (their context is the activity). */
fun Fragment.toActivityProvider(): ExpiringCache.Host {
    val fragment = this
    return object : ExpiringCache.Host {
        override fun getContext(): Context = fragment.requireActivity()
    }
}
