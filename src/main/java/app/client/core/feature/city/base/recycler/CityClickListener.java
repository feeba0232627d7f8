package app.client.core.feature.city.base.recycler;

import android.view.View;
import android.view.ViewParent;

import app.model4.City;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * Click on a city row: hands the row's city to the item click listener of the RefreshRecyclerView
 * that shows the row (the city picker page selects it).
 */
public class CityClickListener implements View.OnClickListener {

    public final BaseViewHolder2 holder;
    public final City city;

    public CityClickListener(BaseViewHolder2 holder, City city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        ViewParent parent = holder.itemView.getParent();
        while (parent != null && !(parent instanceof RefreshRecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        Object listener = ((RefreshRecyclerView) parent).onItemClickListener;
        if (listener instanceof CityPickerActivity) {
            ((CityPickerActivity) listener).selectCity(city);
        }
    }
}
