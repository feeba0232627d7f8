package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout sztq_view_weather_award_layout, made by the dragonking weather mapper: its root only (its users find views by id). */
public class SztqViewWeatherAwardLayoutBinding extends RootViewBinding {

    public SztqViewWeatherAwardLayoutBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
