package app.ui.module.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout nf_fragment_scenes_pre_app_install, made by the nfs mapper: its root only. */
public class NfFragmentScenesPreAppInstallBinding extends RootViewBinding {

    public NfFragmentScenesPreAppInstallBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
