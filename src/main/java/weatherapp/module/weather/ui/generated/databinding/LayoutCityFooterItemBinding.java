package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout layout_city_footer_item, made by the dragonking weather mapper: its root only (its users find views by id). */
public class LayoutCityFooterItemBinding extends RootViewBinding {

    public LayoutCityFooterItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
