package app.client.core.feature.city.base.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that inflates its layout into the given parent (not attached) and then looks up
 * its views in {@link #initViews()}; {@link #bind(Object, int)} shows one item.
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        initViews();
    }

    /** Looks up the row's views in itemView. */
    public abstract void initViews();

    /** Shows the item at the given position (counted without the header views). */
    public abstract void bind(Object item, int position);
}
