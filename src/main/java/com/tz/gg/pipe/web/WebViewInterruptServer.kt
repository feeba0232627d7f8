/*
 * Declares a router-provided service that maps a URL, possibly null, to a WebInterrupt or null.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import app.web.bridge.WebViewInjector as WebInterrupt

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun getInterrupt(url: String?): WebInterrupt?
}
