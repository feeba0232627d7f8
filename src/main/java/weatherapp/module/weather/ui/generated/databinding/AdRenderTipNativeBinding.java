package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout ad_render_tip_native, made by the dragonking weather mapper: its root only (its users find views by id). */
public class AdRenderTipNativeBinding extends RootViewBinding {

    public AdRenderTipNativeBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
