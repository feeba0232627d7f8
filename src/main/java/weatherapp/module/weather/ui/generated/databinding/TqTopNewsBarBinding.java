package weatherapp.module.weather.ui.generated.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout tq_top_news_bar, made by the dragonking weather mapper: its root only (its users find views by id). */
public class TqTopNewsBarBinding extends RootViewBinding {

    public TqTopNewsBarBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
