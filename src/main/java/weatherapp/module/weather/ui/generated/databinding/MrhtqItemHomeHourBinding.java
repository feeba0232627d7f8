package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout mrhtq_item_home_hour, made by the dragonking weather mapper: its root only (its users find views by id). */
public class MrhtqItemHomeHourBinding extends RootViewBinding {

    public MrhtqItemHomeHourBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
