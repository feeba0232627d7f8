package app.ui.module.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout nf__ad_tmpl_image_text, made by the nfs mapper: its root only. */
public class NfAdTmplImageTextBinding extends RootViewBinding {

    public NfAdTmplImageTextBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
