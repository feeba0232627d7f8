/*
 * Observes a Boolean about the news SDK and either embeds a news widget or starts the SDK init
 * again. When the check passes, it hides the progress bar, builds a widget from the view model's
 * parameters and adds that widget's fragment to the container through the child fragment manager.
 * Otherwise it bumps the shared retry counter on DpSdkInit and calls initSdk again with the view
 * model's title.
 */
package app.news.tt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.core.api.news.ViewIds;
import app.ui.binding6.WebProgressBaseBinding;
import ad.cpu.listener.DpSdkInit;
import app.storage.files.FragmentHelper;
import app.util.codec.BoolCheck;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class NewsTabsObserver implements Observer {
    public final NewsTtFragment newsTtFragment;

    public NewsTabsObserver(NewsTtFragment newsTtFragment) {
        this.newsTtFragment = newsTtFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment newsTtFragment = this.newsTtFragment;
        Boolean b = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        // The observed value may be null, and the BoolCheck call alone decides which branch runs.
        if (BoolCheck.isTrue(new byte[]{}, 68, b)) {
            ((WebProgressBaseBinding) newsTtFragment.getBinding()).progressBar.setVisibility(8);
            NewsTtViewModel viewModel = (NewsTtViewModel) newsTtFragment.getViewModel();
            int position = newsTtFragment.tabPosition;
            IDPWidget widget;
            // position 1 shows a single news tab, any other one the tabbed news widget
            if (position == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.buildParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.buildParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = newsTtFragment.getChildFragmentManager();
            // The widget's fragment is added as a child with an empty tag, so it follows this
            // fragment's lifecycle and fills container_layout.
            fragmentHelper.addFragment(childFragmentManager, fragment, ViewIds.container_layout, "");
            return;
        }
        DpSdkInit dpSdkInit = DpSdkInit.INSTANCE;
        Context requireContext = newsTtFragment.requireContext();
        // a failed init is tried again with the config already fetched, counted against the retry limit
        dpSdkInit.getRetryCount().incrementAndGet();
        dpSdkInit.initSdk(requireContext, ((NewsTtViewModel) newsTtFragment.getViewModel()).getTitle());
    }
}
