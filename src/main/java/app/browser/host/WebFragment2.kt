/*
 * Hosts a loading screen that shows a progress bar and can hold one child content fragment,
 * configured from two bundle arguments. createInstance writes a source type and a site URL into
 * the arguments, and initBinding reads them back under the same keys, falling back to 0 and an
 * empty string. initView observes the shared page cache entries with a ContentStateObserver, and
 * onDestroyView removes any child fragment still held.
 */
package app.browser.host

import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.news.widget.ResourceIds
import app.ui.binding6.LoadingBinding
import app.ui.base.binding2.BaseBindingFragment
import app.nav.pager.PageCache
import app.storage.files.FragmentHelper

class WebFragment2 : BaseBindingFragment<LoadingBinding, BrowserViewModel>() {
    /**
     * The child fragment currently held; clearContentFragment removes it through
     * childFragmentManager and resets it to null.
     */
    @JvmField
    var contentFragment: Fragment? = null
    @JvmField
    var sourceType = 0
    @JvmField
    var siteUrl = ""
    override fun initView() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, not
        // when the fragment is.
        PageCache.instance.entries.observe(viewLifecycleOwner, ContentStateObserver(this)
        )
    }

    override fun initData() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun clearContentFragment() {
        contentFragment?.let {
            // commitAllowingStateLoss lets the removal go ahead even after state has been saved,
            // as can happen when this runs from onDestroyView.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // The field is cleared whether or not a fragment was present.
        contentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearContentFragment()
    }

    override fun initBinding() {
        // Missing arguments give 0 here and an empty string below.
        sourceType = arguments?.getInt(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 73), 0
        ) ?: 0
        siteUrl = arguments?.getString(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 39), ""
        ) ?: ""
    }

    override fun getLayoutId(): Int {
        return ResourceIds.news_fragment_container
    }

    override fun createViewModel(): BrowserViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same instance.
        return ViewModelProvider(requireActivity()).get(BrowserViewModel::class.java)
    }

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 222)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 2)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 32)
        }

        /** A page for the source [sourceType] at [siteUrl], read back in [initBinding]. */
        fun createInstance(sourceType: Int, siteUrl: String): WebFragment2 {
            return WebFragment2().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in initBinding.
                    putInt(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 73), sourceType)
                    putString(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 39), siteUrl)
                }
            }
        }
    }
}
