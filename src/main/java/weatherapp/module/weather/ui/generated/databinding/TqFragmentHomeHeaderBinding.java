package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout tq_fragment_home_header, made by the dragonking weather mapper: its root only (its users find views by id). */
public class TqFragmentHomeHeaderBinding extends RootViewBinding {

    public TqFragmentHomeHeaderBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
