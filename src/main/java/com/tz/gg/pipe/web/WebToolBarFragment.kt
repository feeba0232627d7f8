package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingFragment
import core.base.ui.common.fragment.params.ParamCache
import core.module.content.web.databinding.PiLayoutWebToolbarBinding
import core.module.content.web.intercept.args.WebArgs
import core.router.param.store.access.lookup.ParamLookup
import app.util.codec.StringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment() {
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PiLayoutWebToolbarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ParamCache.instance == null) {
            ParamCache.instance = ParamCache()
        }
        val args = ParamLookup.find(ParamCache.instance!!, StringDecoder.decode(byteArrayOf(), 50)) as WebArgs?
                ?: return
        title = args.title
        (getViewDataBinding<PiLayoutWebToolbarBinding>()).toolbar.title = title
        getViewDataBinding<PiLayoutWebToolbarBinding>().toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }
}
