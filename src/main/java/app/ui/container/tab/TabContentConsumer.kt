/*
 * Handles the asynchronous load result for a TabContainerFragment by updating that fragment's
 * StatusContentBinding. A response with non-null data hides the loading layout and shows the
 * returned Fragment in contentLayout. A response with null data shows the error state instead.
 */
package app.ui.container.tab

import ad.callback.ApiResponse
import ad.callback.Consumer
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.util.FragmentHelper
import app.ui.databinding3.StatusContentBinding
import app.util.codec.HiddenStrings

/**
 * 结果处理器
 *
 * @param fragment 宿主容器Fragment
 * @see TabContainerFragment
 */
class TabContentConsumer(private val fragment: TabContainerFragment) :
    Consumer<ApiResponse<Fragment>> {
    override fun accept(result: ApiResponse<Fragment>) {
        val response = result
        val tabFragment = fragment
        val content = response.data
        // Success depends only on data being non-null; the message is read only on the failure
        // path.
        if (content != null) {
            HiddenStrings.setVisibilityDecoded(
                byteArrayOf(),
                138,
                (tabFragment.binding as StatusContentBinding).loadingLayout,
                View.GONE
            )
            // Uses the child fragment manager, so the tab content belongs to the container
            // fragment; contentLayout's id is the target view and the tag is empty.
            FragmentHelper.showFragment(
                tabFragment.childFragmentManager,
                content,
                (tabFragment.binding as StatusContentBinding).contentLayout.getId(),
                ""
            )
        } else { //显示异常状态
            // resetContainer brings the loading layout back, then hiding the progress bar leaves
            // loadingText showing the response message, or an empty string when it is null.
            tabFragment.resetContainer()
            (tabFragment.binding as StatusContentBinding).loadingProgress.setVisibility(View.GONE)
            (tabFragment.binding as StatusContentBinding).loadingText.setText(
                if (response.message != null) response.message else ""
            )
        }
    }
}
