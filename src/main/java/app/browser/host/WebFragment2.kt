package app.browser.host

import androidx.lifecycle.ViewModelProvider
import android.view.View
import androidx.fragment.app.Fragment
import app.news.widget.ResourceIds
import app.ui.binding6.LoadingBinding
import app.ui.base.ApiViewModel
import app.ui.base.binding2.BaseBindingFragment
import app.nav.pager.PageCache
import app.storage.files.FragmentHelper

class WebFragment2 : BaseBindingFragment() {
    var fragment: Fragment? = null
    var sourceType = 0
    var url = ""
    override fun initView() {
        PageCache.instance.entries.observe(viewLifecycleOwner, ContentStateObserver(this)
        )
    }

    override fun initData() {
        binding<LoadingBinding>().progressBar.visibility = View.VISIBLE
    }

    fun removeFragment() {
        fragment?.let {
            FragmentHelper.removeFragment(childFragmentManager, it)
        }
        fragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeFragment()
    }

    override fun initBinding() {
        sourceType = arguments?.getInt(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 73), 0
        ) ?: 0
        url = arguments?.getString(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 39), ""
        ) ?: ""
    }

    override fun getLayoutId(): Int {
        return ResourceIds.news_fragment_container
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(requireActivity()).get(BrowserViewModel::class.java)
    }

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 222)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 2)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 32)
        }
    }
}
