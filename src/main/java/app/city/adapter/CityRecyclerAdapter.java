/*
 * Binds City items into rows of the city_item layout, each showing the name and, at the start of
 * each run of equal pinyin values, a pinyin header in the color given at construction. A click on
 * a row goes through a CityClickListener built from the holder and its city, and the item list
 * comes from the base adapter.
 */
package app.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.client.core.feature.city.base.recycler.BaseRecyclerAdapter;
import app.client.core.feature.city.base.recycler.BaseViewHolder2;
import app.client.core.feature.city.base.recycler.CityClickListener;
import app.model4.City;

public class CityRecyclerAdapter extends BaseRecyclerAdapter<City> {

    public int textColor;

    public CityRecyclerAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type argument is ignored, so every row uses the same holder and layout.
        return new BaseViewHolder2(parent, LayoutIds.city_item) {
            public TextView tv_py;
            public TextView tv_name;

            @Override
            public void initViews() {
                tv_py = itemView.findViewById(ResourceIds.c_item_py_tv);
                tv_name = itemView.findViewById(ResourceIds.c_item_name_tv);
            }

            @Override
            public void bind(Object o, int position) {
                City city = (City) o;
                itemView.setOnClickListener(new CityClickListener(this, city));
                tv_name.setText(city.name);
                // the pinyin header is shown only where it differs from the previous item's
                boolean showPy = position <= 0 || !TextUtils.equals(items.get(position - 1).pinyin, city.pinyin);
                // For pinyin A, A, B at positions 0 to 2 the header shows at 0 and 2 only;
                // TextUtils.equals treats two null pinyin values as equal.
                if (showPy) {
                    tv_py.setTextColor(textColor);
                    tv_py.setVisibility(View.VISIBLE);
                    tv_py.setText(city.pinyin);
                } else {
                    tv_py.setVisibility(View.GONE);
                }
            }
        };
    }
}
