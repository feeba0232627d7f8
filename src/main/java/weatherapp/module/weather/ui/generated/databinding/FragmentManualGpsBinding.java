package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout fragment_manual_gps, made by the dragonking weather mapper: its root only (its users find views by id). */
public class FragmentManualGpsBinding extends RootViewBinding {

    public FragmentManualGpsBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
