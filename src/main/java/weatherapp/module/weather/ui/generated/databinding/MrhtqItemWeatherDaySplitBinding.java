package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout mrhtq_item_weather_day_split, made by the dragonking weather mapper: its root only (its users find views by id). */
public class MrhtqItemWeatherDaySplitBinding extends RootViewBinding {

    public MrhtqItemWeatherDaySplitBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
