/*
 * Shows the toolbar for a web page screen. Its title comes from a route request held in the shared
 * HandlerCache map, and tapping navigation closes the host activity. The binding is inflated first
 * and filled once the activity exists.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingFragment
import app.base.timeout.HandlerCache
import app.ui.databinding7.ToolbarBindingBase as PiLayoutWebToolbarBinding
import app.web.bridge.RouteRequest as WebArgs
import app.util.codec.StringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment() {
    var title = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return androidx.databinding.DataBindingUtil.inflate<PiLayoutWebToolbarBinding>(inflater, cn.kfandroidqf.kztctssquare.R.layout.pi__layout_web_toolbar, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the cache has no entry under this key, the method returns early, leaving the title
        // empty and the navigation button without a listener.
        val args = HandlerCache.getInstance().cache[StringDecoder.decode(byteArrayOf(), 50)] as WebArgs?
                ?: return
        title = args.title
        (requireBinding() as PiLayoutWebToolbarBinding).toolbar.title = title
        (requireBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }
}
