package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout libcommon_ad_render_banner_native, made by the lib_common mapper: its root only. */
public class AdRenderBannerNativeBinding extends RootViewBinding {

    public AdRenderBannerNativeBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
