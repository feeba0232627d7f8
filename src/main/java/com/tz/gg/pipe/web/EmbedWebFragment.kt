/*
 * Shows a routed fragment whose toolbar title comes from route arguments, and hosts a second
 * router-resolved fragment inside its root layout, passing it the URL and extra script.
 * createBinding inflates the shared activity layout. onActivityCreated then injects the argument
 * fields, wires toolbar back-navigation to the hosting activity, and adds the child fragment on
 * first creation only. Injection must precede every read of title, webUrl or extJs.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.databinding7.ActivityBindingBase
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.BaseActivity
import app.base.ui.BaseBindingFragment
import androidx.fragment.app.Fragment as Fragment2
import app.util.codec.TextDecoder
import app.util.codec.Decoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

    /**
     * Starts as an empty string, but injection overwrites it with the argument value, which is
     * null when the key is absent.
     */
    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""

    /**
     * The returned binding must be an ActivityBindingBase, because onActivityCreated casts
     * requireBinding() to that type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val viewBinding = ActivityBindingBase.inflate(inflater, container, false)
        return viewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call the toolbar would show the empty default title and the child would
        // receive empty strings.
        ARouter.getInstance().inject(this)
        val viewBinding = requireBinding() as ActivityBindingBase
        viewBinding.toolbar.title = title
        viewBinding.toolbar.setNavigationOnClickListener {
            val activity = activity
            // If the host is not a BaseActivity, tapping navigation does nothing.
            if (activity is BaseActivity) {
                activity.finishPage()
            }
        }
        // A re-created page keeps the web page that the child manager restores.
        if (savedInstanceState != null) return
        // The embedded web page is resolved through the router and hosted in the root layout.
        val fragment = (ARouter.getInstance().build(Decoder.decode(byteArrayOf(), 132))
                .withString(TextDecoder.decode(byteArrayOf(), 161), webUrl)
                .withString(Decoder.decode(byteArrayOf(), 41), extJs)
                .navigation() ?: throw NullPointerException(Decoder.decode(byteArrayOf(), 37))) as Fragment2
        // commit() schedules the add rather than running it at once, and the child is tagged so
        // the manager can keep and restore it.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(viewBinding.rootLayout.id, fragment, Decoder.decode(byteArrayOf(), 61))
        transaction.commit()
    }

    override fun onNavigateBack() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
