package app.weather.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout fragment_tq_content, made by the defaultweathercommon mapper: its root only (its users find views by id). */
public class FragmentTqContentBinding extends RootViewBinding {

    public FragmentTqContentBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
