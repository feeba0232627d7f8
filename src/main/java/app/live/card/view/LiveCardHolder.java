/*
 * Hosts a live card view from LiveEventReporter's provider inside a frame of a
 * LiveCardRecyclerView row. Each bind reuses the frame's existing child or creates one, wraps it
 * in a CacheStore, reports a show event and puts the view back into the frame. While the recycler
 * view's init flag is set, the bind posts a selection of this item's position and clears the flag.
 * adjustWidth sizes the row from the recycler view's width.
 */
package app.live.card.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;

import app.sdk.content.core.live.report.LiveEventReporter;
import app.sdk.content.core.live.model.DrawVideoItem;
import app.sdk.content.core.live.adapter.LiveCardAdapter;
import app.sdk.content.core.live.provider.LiveCardProvider;
import app.sdk.content.core.live.holder.ViewHolder;
import app.sdk.content.core.live.holder.LiveBaseHolder;
import app.sdk.content.core.plugin.widget.CacheStore;
import app.sdk.content.core.live.util.CardViewWrapper;

import org.json.JSONException;

public class LiveCardHolder extends LiveBaseHolder<DrawVideoItem> {

    public LiveCardRecyclerView recyclerView;
    public CacheStore cardHolder;

    public LiveCardHolder(DrawVideoItem liveCardItem, LiveCardRecyclerView recyclerView) {
        super(liveCardItem);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void onBindView(final ViewHolder holder) {
        FrameLayout frameLayout = (FrameLayout) holder.findViewById(
                R.id.ttdp_live_card_item_frame);
        holder.findViewById(R.id.ttdp_live_card_item_frame).setTag(owner);
        View currentView;
        View contentView = frameLayout.getChildCount() == 0 ? null : frameLayout.getChildAt(0);
        if (contentView == null) {
            LiveCardProvider provider = LiveEventReporter.provider;
            // With no provider the view is null, but cardHolder is still created, so the later
            // check sees a null view and adds nothing.
            currentView = provider == null ? null
                    : provider.createCardView(recyclerView.getContext(), 1, 3);
            cardHolder = new CacheStore(currentView);
        } else {
            currentView = contentView;
            cardHolder = new CacheStore(currentView);
            // The existing child is detached here and added back below, so the frame ends up
            // holding just this one view.
            frameLayout.removeAllViews();
        }
        // reportShow reads cardHolder.view, so cardHolder must be set before this call.
        reportShow();
        if (cardHolder.view != null) {
            frameLayout.addView(cardHolder.view);
        }
        if (recyclerView.init) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // 过滤掉非首次显示的.
                    if (recyclerView.getAdapter() != null
                            && recyclerView.isVisible(holder.itemView)) {
                        // indexOf gives -1 if the owner is no longer among the adapter's items.
                        recyclerView.selectPosition(
                                ((LiveCardAdapter) recyclerView.getAdapter()).items
                                        .indexOf(owner));
                    }
                }
            });
            // The flag is cleared at once, before the posted task runs, so later binds schedule no
            // further selection.
            recyclerView.setInit(false);
        }
    }

    public final void reportShow() {
        String requestId = "";
        try {
            // A missing request_id throws JSONException and leaves the empty string, which is then
            // passed as both id arguments.
            requestId = owner.data.getString("request_id");
        } catch (JSONException e) {
            // noops
        }
        LiveEventReporter.INSTANCE.reportLiveShow(cardHolder.view,
                owner.data.toString(), "live_channel", requestId,
                requestId, false, false, false);
    }

    @Override
    public void adjustWidth(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            int parentWidth = recyclerView.getWidth();
            // Before layout the width is 0, so the old size is kept but the params are still
            // applied again; for example, a width of 1080 gives width 1080 and height 1080 minus
            // CardViewWrapper.dp(6.0F).
            if (parentWidth > 0) {
                lp.width = parentWidth;
                lp.height = parentWidth - CardViewWrapper.dp(6.0F);
            }
            v.setLayoutParams(lp);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder v) {
        cardHolder = null;
    }
}
