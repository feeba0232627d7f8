package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout fragment_home_content, made by the dragonking weather mapper: its root only (its users find views by id). */
public class FragmentHomeContentBinding extends RootViewBinding {

    public FragmentHomeContentBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
