package app.cpu.feed

import android.content.Context
import app.valmeto.feed.ValmeToLoader

/**
 * Base of a feed of the Baidu CPU content SDK: [requestHolder] holds the feed's loader for [appSid], made on first
 * use.
 */
abstract class CpuFeedBase(context: Context, appSid: String) {

    val requestHolder: Lazy<ValmeToLoader> = lazy { ValmeToLoader(context.applicationContext, appSid) }

    /** A helper of one feed that works on its loader; [outer] is that feed. */
    open class Holder<T>(val outer: CpuFeedBase)
}
