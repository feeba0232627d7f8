// Stand-in for GDT / YLH, Tencent ads (com.qq.e): a splash ad; showing it puts a plain grey frame into the container.
package com.qq.e.ads.splash;

import android.view.ViewGroup;

import standin.ads.PlaceholderAd;

public class SplashAD {
    public void showAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(PlaceholderAd.view(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
