/*
 * Hosts a news page inside the landing content area. When dialog data loads, it asks PagerFragment
 * for page 0 and adds it into the landing_content_news container through the child fragment
 * manager. It then logs an analytics event that includes the scene info name. The view model is
 * the activity-scoped ScenesViewModel, so this fragment shares it with other fragments of the same
 * activity.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.lifecycle.support.EventDispatcher
import app.storage.files.FragmentHelper
import app.nav.pager.PagerFragment
import app.scenes.container.ScenesViewModel
import app.scenes.container.SceneViewModelFactory
import app.ui.LandingLayoutIds
import app.ui.ViewIds
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.util.codec.StringDecoder
import O000OOO0.oo0O0O.oOooo0Oo
import java.util.HashMap

class NewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return LandingLayoutIds.scenes_fragment_landing_content_news
    }

    override fun onViewBound() {

    }

    /**
     * Scoping to requireActivity returns the same ScenesViewModel instance that sibling fragments
     * receive, and calling this before the fragment is attached throws.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun setupDialogViews() {

    }

    override fun loadDialogData() {
        val newsFragment = PagerFragment.getInstance().createPage(0, StringDecoder.decode(byteArrayOf(), 20))
        // When createPage returns null, no page is added and no event is logged.
        if (newsFragment != null) {
            FragmentHelper.addFragment(
                childFragmentManager,
                newsFragment,
                ViewIds.landing_content_news,
                oOooo0Oo.ooOo0o00(byteArrayOf(), 152)
            )

            // 埋点
            val viewMode = viewModel as ScenesViewModel
            // 埋点
            val model = viewMode.sceneModel
            val viewModelInfo = model.info
            // The event fires only after the page has been added, and it sends the info name
            // alongside two fixed values.
            EventDispatcher.onEvent(
                StringDecoder.decode(byteArrayOf(), 117),
                HashMap<String, String>().apply {
                    this[oOooo0Oo.ooOo0o00(byteArrayOf(), 81)] = StringDecoder.decode(byteArrayOf(), 178)
                    this[oOooo0Oo.ooOo0o00(byteArrayOf(), 210)] = viewModelInfo.name
                    this[oOooo0Oo.ooOo0o00(byteArrayOf(), 145)] = oOooo0Oo.ooOo0o00(byteArrayOf(), 61)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
