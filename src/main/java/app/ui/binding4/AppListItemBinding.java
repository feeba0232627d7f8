package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout cleanup_item_app_manager_page_app_size, made by the module.cleanup mapper: its root only. */
public class AppListItemBinding extends RootViewBinding {

    public AppListItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
