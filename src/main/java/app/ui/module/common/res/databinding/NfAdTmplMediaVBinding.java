package app.ui.module.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout nf__ad_tmpl_media_v, made by the nfs mapper: its root only. */
public class NfAdTmplMediaVBinding extends RootViewBinding {

    public NfAdTmplMediaVBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
