package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout mrhtq_item_weather_hour_split, made by the dragonking weather mapper: its root only (its users find views by id). */
public class MrhtqItemWeatherHourSplitBinding extends RootViewBinding {

    public MrhtqItemWeatherHourSplitBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
