package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout layout_del_city_item, made by the dragonking weather mapper: its root only (its users find views by id). */
public class LayoutDelCityItemBinding extends RootViewBinding {

    public LayoutDelCityItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
