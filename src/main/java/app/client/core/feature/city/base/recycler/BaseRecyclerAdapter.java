package app.client.core.feature.city.base.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the city lists: holds the rows' data and the header views shown above them. The data is
 * one list under two names, data (set by the pages) and items (read by the rows). The header views
 * are keyed by their view type; the RefreshRecyclerView that shows this adapter puts them above the
 * rows, so positions given to the rows count from the first row, without the headers.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<T> data = new ArrayList<>();
    /** A live view of {@link #data}: it always reads the list that data holds now. */
    public final List<T> items = new AbstractList<T>() {
        @Override
        public T get(int index) {
            return data.get(index);
        }

        @Override
        public int size() {
            return data == null ? 0 : data.size();
        }
    };
    /** Header views by view type. */
    public final SparseArray<View> headerViews = new SparseArray<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).bind(items.get(position), position);
        }
    }
}
