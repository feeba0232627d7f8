package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import core.module.content.web.intercept.WebInterrupt

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun getInterrupt(url: String?): WebInterrupt?
}
