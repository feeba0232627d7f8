package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout layout_select_city_search_item, made by the dragonking weather mapper: its root only (its users find views by id). */
public class LayoutSelectCitySearchItemBinding extends RootViewBinding {

    public LayoutSelectCitySearchItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
