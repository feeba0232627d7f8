// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the factory; each widget is a fragment with a plain placeholder page.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.ads.PlaceholderAd;

final class LocalWidgetFactory implements IDPWidgetFactory {
    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new LocalWidget(params);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new LocalWidget(params);
    }

    static final class LocalWidget implements IDPWidget {
        private final PlaceholderFragment fragment;

        LocalWidget(DPWidgetNewsParams params) {
            fragment = new PlaceholderFragment();
            fragment.params = params;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }

    /** The page of a widget: a plain grey view; its first show reports a refresh to the listener. */
    public static final class PlaceholderFragment extends Fragment {
        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderAd.view(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshFinish();
            }
        }
    }
}
