/*
 * Takes an ad entry, casts its value to an ad load config and reads that config's source; a null
 * or differently typed argument makes a cast throw.
 */
package ui.folder.adapter

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import com.vellafen.api.biz.ad.entity.ad.AdSource

object AdSourceConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val adLoadConfig =(t as AdEntry<*>).value as AdLoadConfig
        val adSource: AdSource =adLoadConfig.source
    }

}
