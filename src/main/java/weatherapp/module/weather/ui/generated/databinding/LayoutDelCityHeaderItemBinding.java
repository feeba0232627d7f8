package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout layout_del_city_header_item, made by the dragonking weather mapper: its root only (its users find views by id). */
public class LayoutDelCityHeaderItemBinding extends RootViewBinding {

    public LayoutDelCityHeaderItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
