/*
 * Backs an Android list of cities and filters it by typed text through the database. getView
 * writes each City's name into a reused single-line row. getFilter's performFiltering runs a query
 * through the held CityDao on a worker thread, and publishResults swaps the cities list on the UI
 * thread and notifies the view, so getCount, getItem and getView read whatever the last filter put
 * there.
 */
package app.city.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.res.ColorIds;
import app.dao.CityDao;
import app.model4.City;
import androidx.core.content.ContextCompat;
import app.util.codec.StringDecoder;
import app.util.text.StringBuildHelper;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter implements Filterable {
    public Context context;
    /**
     * publishResults replaces this list as a whole, so the caller's list is dropped after the
     * first filter run and a null result becomes an empty list.
     */
    public List<City> cities;
    public CityDao cityDao;

    public CityListAdapter(Context context, List<City> cities, CityDao cityDao) {
        this.context = context;
        this.cities = cities;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it shifts whenever a filter shrinks or reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CityViewHolder viewHolder;

        // A row is inflated only when no recycled view is passed in; the holder stored as the tag
        // spares the findViewById lookup on later binds.
        if (convertView == null) {
            viewHolder = new CityViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            viewHolder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            // Color is set once at inflation and reused rows keep it, so each bind only updates
            // the text.
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, ColorIds.black));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }

        City city = this.cities.get(position);
        viewHolder.textView.setText(city.name);
        return convertView;
    }

    public class CityViewHolder {
        public TextView textView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence sequence) {
                // Empty or whitespace-only input returns results with null values and count 0,
                // which publishResults turns into an empty list plus an invalidate call.
                String prefix = sequence.toString().trim();
                FilterResults results = new FilterResults();

                // 当字符为空时返回空结果
                if (prefix.length() == 0)
                    return results;

                CityDao dao = cityDao;
                String query = sequence.toString().trim();
                StringBuilder builder = StringBuildHelper.newBuilder(query);
                // The helper appends a decoded suffix to the trimmed text; the resulting pattern
                // is passed twice as the query's arguments.
                String pattern = StringBuildHelper.appendDecoded(new byte[]{-121}, 162, builder);
                Cursor cursor = dao.getDatabase()
                        .query(StringDecoder.decode(new byte[]{82, 121, 74,
                        79, 75, 48, 103, 56, 72, 68, 89, 87, 99, 65, 74, 116, 65, 67, 66, 85, 78, 109, 107, 75, 89, 120,
                        100, 117, 84, 106, 108, 82, 78, 69, 89, 106, 65, 50, 65, 74, 102, 81, 82, 98, 78, 86, 81, 53,
                        88, 72, 119, 81, 101, 82, 74, 51, 86, 50, 104, 73, 74, 49, 86, 49, 70, 110, 56, 76, 99, 105, 49,
                        100, 74, 65, 82, 111, 10, 65, 87, 111, 80, 76, 120, 65, 119, 88, 121, 49, 74, 76, 70, 53, 43,
                        72, 71, 86, 70, 74, 107, 56, 55, 81, 104, 49, 116, 70, 69, 115, 116, 82, 68, 90, 70, 77, 81, 61,
                        61, 10}, 52), pattern, pattern);
                // readCities has to pull every row it needs before the cursor is closed on the
                // next line.
                List<City> cityList = dao.readCities(cursor);
                cursor.close();
                results.values = cityList;    // 匹配后的结果集
                results.count = cityList.size();
                return results;

            }

            @Override
            public void publishResults(CharSequence sequence, FilterResults results) {
                cities = results.values != null ? (List<City>) results.values : new ArrayList<City>();
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

}
