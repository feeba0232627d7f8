/*
 * Shows a news tab page with a progress bar and starts the content SDK's initialisation when it
 * has not yet reported success. initBinding reads the tab position from the arguments, shows the
 * progress bar, and then launches a coroutine on the view model that reads userInfo from the
 * current cached page. A non-empty userInfo is passed to the repository's getTTConfig, and the
 * result goes to DpSdkInit.initSdk as the title. Otherwise the coroutine logs and passes null.
 * initView observes DpSdkInit.initResult for the view's lifetime through NewsTabsObserver.
 */
package app.news.tt

import ad.cpu.listener.DpSdkInit
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.logging.info
import app.nav.pager.PageCache
import app.nav.pager.TagProvider
import app.news.widget.ResourceIds
import app.storage.files.AppHolder
import app.util.codec.StringCipher
import app.ui.base.ApiViewModel
import app.ui.base.binding2.BaseBindingFragment
import app.ui.binding6.WebProgressBaseBinding
import app.util.codec.TextCipher

class NewsTtFragment : BaseBindingFragment<WebProgressBaseBinding, NewsTtViewModel>() {
    @JvmField
    var tabPosition = 0
    override fun getLayoutId(): Int {
        return ResourceIds.news_fragment_tt
    }

    override fun createViewModel(): NewsTtViewModel {
        return ViewModelProvider(this).get(
            NewsTtViewModel::class.java
        )
    }

    override fun initView() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving init results once the
        // fragment's view is destroyed.
        DpSdkInit.initResult.observe(viewLifecycleOwner, NewsTabsObserver(this@NewsTtFragment))
    }

    override fun initBinding() {
        arguments?.let {
            // When the key is absent, tabPosition keeps its current value, which is 0 on a fresh
            // fragment.
            tabPosition = it.getInt(
                StringCipher.decrypt(byteArrayOf(), 38),
                tabPosition
            )
            it.getString(
                StringCipher.decrypt(byteArrayOf(), 117),
                ""
            )
        }
        binding.progressBar.visibility = View.VISIBLE
        val vm = viewModel

        // Only initialise the SDK when it has not reported a successful init yet
        if (DpSdkInit.initResult.value != true) {
            vm.launch {
                val page = PageCache.instance.current
                val userInfo = page?.userInfo
                // isNullOrEmpty covers both a missing current page and a page without userInfo,
                // and in either case the SDK is initialised with a null title.
                val title: String? = if (userInfo.isNullOrEmpty()) {
                    TagProvider.info(
                StringCipher.decrypt(
                            byteArrayOf(),
                            142
                        ),
                        TextCipher.decrypt(byteArrayOf(), 10)
                    )
                    null
                } else {
                    // also stores the fetched config in vm.title before the same value is passed
                    // to initSdk below.
                    vm.repositoryLazy.value.getTTConfig(userInfo).also { vm.title = it }
                }
                DpSdkInit.initSdk(
                    AppHolder.context,
                    title
                )
            }
        }
    }

    override fun initData() {

    }

    companion object
}
