/*
 * Implements ARouter's ISyringe for EmbedWebFragment: inject copies three strings from the
 * fragment's arguments bundle into its fields.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.TextDecoder
import app.util.codec.Decoder

// Copies the route arguments into the autowired fields of EmbedWebFragment.
class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as EmbedWebFragment
        // A fragment with no arguments bundle throws here, and any missing key leaves its field
        // null.
        substitute.title = substitute.arguments!!.getString(Decoder.decode(byteArrayOf(), 116))
        substitute.webUrl = substitute.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 235))
        substitute.extJs = substitute.arguments!!.getString(Decoder.decode(byteArrayOf(), 252))
    }
}
