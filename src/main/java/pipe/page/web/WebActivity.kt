/*
 * Shows a web page by placing a toolbar fragment and a web fragment, both resolved through
 * ARouter, into two containers of one layout. onCreate first takes the route parameters out of
 * HandlerCache and finishes without adding any fragment if none are there; otherwise it stores
 * them again under a second key. File chooser results from onActivityResult are handed to the
 * callback held on the view model, which is then cleared.
 */
package pipe.page.web

import O000OOO0.oo0O0O.oOooo0Oo

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.ui.base.BaseActivity
import androidx.fragment.app.Fragment as BaseFragment
import app.base.timeout.HandlerCache
import app.util.codec.StringCodec
import com.pipe.module.web.R
import app.web.bridge.WebViewController as WebViewModel
import app.web.bridge.RouteRequest as WebParams

@Route(path = "/pipe/page/web")
class WebActivity : BaseActivity() {
    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer
    /**
     * Created on first use with the no-argument factory and scoped to this activity, so it
     * outlives configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun setContentLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        
        // 从 HandlerCache 取出页面参数，没有则关闭页面
        val paramsKey = oOooo0Oo.ooOo0o00(byteArrayOf(), 139)
        // The safe cast yields null both when nothing is stored and when the stored object is not
        // a WebParams.
        val params = HandlerCache.getInstance().take(paramsKey) as? WebParams
        if (params == null) {
            finish()
            return
        }
        HandlerCache.getInstance().put(oOooo0Oo.ooOo0o00(byteArrayOf(), 97), params)

        // 使用 ARouter 获取 Fragment
        val toolbarFragment = ARouter.getInstance()
            .build(oOooo0Oo.ooOo0o00(byteArrayOf(), 160))
            .navigation() as BaseFragment

        // The hard cast throws if navigation returns null or something other than a Fragment.
        val webFragment = ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 225))
            .navigation() as BaseFragment

        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webFragment, webContainerId)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun addFragment(fragment: BaseFragment, containerViewId: Int) {
        supportFragmentManager.beginTransaction().apply {
            add(containerViewId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    /**
     * Only a successful result with the matching request code delivers URIs; a cancel clears the
     * callback whatever the request code, and other result codes leave it untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = viewModel

        if (resultCode == RESULT_OK) {
            if (requestCode == viewModel.fileChooserRequestCode) {
                viewModel.fileChooserCallback?.onReceiveValue(
                    data?.data?.let { arrayOf(it) } ?: data?.clipData?.let { clip -> Array(clip.itemCount) { clip.getItemAt(it).uri } }
                )
                viewModel.fileChooserCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.fileChooserCallback?.onReceiveValue(null)
            viewModel.fileChooserCallback = null
        }
    }
}
