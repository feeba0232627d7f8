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
import lib.fragment.core.FragmentManager2;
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
        NewsTtFragment.Companion companion = NewsTtFragment.companion;
        if (BoolCheck.isTrue(new byte[]{}, 68, b)) {
            ((WebProgressBaseBinding) newsTtFragment.getBinding()).rlLoadStatus.setVisibility(8);
            NewsTtViewModel viewModel = (NewsTtViewModel) newsTtFragment.getViewModel();
            int position = newsTtFragment.position;
            IDPWidget widget;
            // position 1 shows a single news tab, any other one the tabbed news widget
            if (position == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.buildNewsParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.buildNewsParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager2 childFragmentManager = newsTtFragment.getChildFragmentManager();
            fragmentHelper.showFragment(childFragmentManager, fragment, ViewIds.container_layout, "");
            return;
        }
        DpSdkInit dpSdkInit = DpSdkInit.instance;
        Context requireContext = newsTtFragment.requireContext();
        DpSdkInit.init(requireContext, ((NewsTtViewModel) newsTtFragment.getViewModel()).initListener);
    }
}
