/*
 * Wraps a `RecyclerView` in a `SwipeRefreshLayout` built in code, so the view needs no child views
 * from XML. The caller's `BaseRecyclerAdapter` is kept in `adapter`, but the list itself runs on a
 * `HeaderWrapper` around it. That wrapper puts the adapter's header views first and shifts every
 * row position by the header count. Set the layout manager and the adapter before the list is laid
 * out.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.core.feature.city.base.recycler.BaseRecyclerAdapter;
import app.ui.callback2.Callback2;

/**
 * A RecyclerView inside a pull-to-refresh layout. The adapter it is given keeps header views
 * (BaseRecyclerAdapter.headerViews); this view shows them above the adapter's rows.
 */
public class RefreshRecyclerView extends FrameLayout {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * This is the caller's adapter, not the `HeaderWrapper` that the `RecyclerView` holds, and
     * `getAdapter` returns this one.
     */
    public BaseRecyclerAdapter<?> adapter;
    /** Receives the clicks on the rows (see CityClickListener). */
    public Callback2 onItemClickListener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter clears the list instead of wrapping null.
        recyclerView.setAdapter(adapter == null ? null : new HeaderWrapper(adapter));
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(Callback2 listener) {
        this.onItemClickListener = listener;
    }

    /** Shows the adapter's header views first, then its rows (at positions less the header count). */
    public static class HeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final BaseRecyclerAdapter<?> inner;

        public HeaderWrapper(BaseRecyclerAdapter<?> inner) {
            this.inner = inner;
            // The inner adapter only knows row positions. So each change is moved past the headers
            // before it is passed on: with 2 headers, rows inserted at 0 with count 3 become an
            // insert at 2.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + HeaderWrapper.this.inner.getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + HeaderWrapper.this.inner.getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + HeaderWrapper.this.inner.getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a full change, not as shifted positions.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: 2 headers and 10 rows give 12 positions.
            return inner.getHeaderCount() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = inner.getHeaderCount();
            if (position < headers) {
                // A header's view type is its key in `headerViews`. The row view types from the
                // inner adapter must differ from every header key, or `onCreateViewHolder` hands a
                // header view to a row.
                return inner.headerViews.keyAt(position);
            }
            return inner.getItemViewType(position - headers);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View header = inner.headerViews.get(viewType);
            if (header != null) {
                // `ViewHolder` is abstract, so the header's own view is wrapped in an empty
                // subclass.
                return new RecyclerView.ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int headers = inner.getHeaderCount();
            // Headers are not bound. Rows are bound at the shifted position: with 2 headers,
            // position 5 binds inner row 3.
            if (position >= headers) {
                inner.onBindViewHolder(holder, position - headers);
            }
        }
    }
}
