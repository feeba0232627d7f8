/*
 * Fills SearchResultFragment's searchKey from its arguments bundle when the router injects into
 * the fragment, reading the entry under a key obtained by decoding.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import app.util.codec.ByteStrings

open class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if the target is not a SearchResultFragment.
        val substitute = target as SearchResultFragment
        // Throws if the fragment has no arguments; a missing entry sets searchKey to null.
        substitute.searchKey = substitute.arguments!!.getString(ByteStrings.decode(byteArrayOf(), 39))
    }
}
