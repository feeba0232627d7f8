package app.ui.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout cleanup_tabs, made by the moduleclean mapper: its root only. */
public class ExpandTabItemBinding extends RootViewBinding {

    public ExpandTabItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
