package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout item_15day_broken_line, made by the dragonking weather mapper: its root only (its users find views by id). */
public class Item15dayBrokenLineBinding extends RootViewBinding {

    public Item15dayBrokenLineBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
