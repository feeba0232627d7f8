/*
 * Shows a follow list view from LiveEventReporter in a frame and keeps its visibility in step with
 * LiveData from the provider. When the frame is empty, the bind creates the view, observes its
 * is-empty data, has the provider bind it and adds it to the frame. Later binds reuse the frame's
 * child and register is-empty and hidden observers only if that data has none yet, then bind the
 * view again. An empty list hides the view and removes the frame's padding; a non-empty one shows
 * it with vertical padding.
 */
package app.live.card.view;

import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.R;

import app.sdk.content.core.live.report.LiveEventReporter;
import app.sdk.content.core.live.util.CardViewWrapper;
import app.sdk.content.core.live.util.LiveLog;
import app.module.feed.core.common.util.AppContext;
import app.sdk.content.core.live.provider.LiveCardProvider;
import app.sdk.content.core.live.holder.ViewHolder;
import app.sdk.content.core.live.holder.LiveBaseHolder;
import app.sdk.content.core.plugin.widget.LiveFollowData;
import app.sdk.content.core.plugin.widget.FollowItemHolder;

public class LiveFollowListHolder extends LiveBaseHolder<LiveFollowData> {

    public LiveFollowListHolder(LiveFollowData liveCardFollowListItem) {
        super(liveCardFollowListItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_follow_list;
    }

    @Override
    public void onBindView(ViewHolder holder) {
        FrameLayout frameLayout = (FrameLayout) holder.findViewById(R.id.ttdp_live_follow_list_frame);
        View follow;
        if (frameLayout.getChildCount() == 0) {
            // An empty frame marks the first bind of this row's layout.
            follow = null;
        } else {
            follow = frameLayout.getChildAt(0);
        }
        final FollowItemHolder followHolder;
        if (follow == null) {
            View view = LiveEventReporter.INSTANCE.createFollowView(AppContext.context,
                    "live_channel", -460552, -45517, CardViewWrapper.dp(13.0F));
            followHolder = new FollowItemHolder(view);
            LiveCardProvider provider = LiveEventReporter.provider;
            // With a null provider or null data no observer is set, so the view keeps its initial
            // visibility.
            LiveData emptyData = provider == null ? null : provider.observeIsEmpty(view);
            if (emptyData != null) {
                // observeForever ties the observer to no lifecycle, so it gets every change until
                // it is removed, including the current value if one is already set.
                emptyData.observeForever(new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Boolean value = (Boolean) o;
                        // A null value only logs, and visibility and padding stay as they were.
                        if (value == null) {
                            LiveLog.log("LiveCardFollowItemView onChanged: isEmpty value = null");
                            return;
                        }
                        if (value) {
                            if (followHolder.view != null) {
                                followHolder.view.setVisibility(View.GONE);
                                frameLayout.setPadding(0, 0, 0, 0);
                            }
                        } else {
                            if (followHolder.view != null) {
                                followHolder.view.setVisibility(View.VISIBLE);
                                frameLayout.setPadding(0, CardViewWrapper.dp(16.0F), 0, CardViewWrapper.dp(16.0F));
                            }
                        }
                    }
                });
            }
            provider = LiveEventReporter.provider;
            if (provider != null) {
                provider.bindView(followHolder.view);
            }
            if (followHolder.view != null) {
                // Only this path adds a view; the reuse path leaves the existing child in place.
                frameLayout.addView(followHolder.view);
            }
        } else {
            // A new FollowItemHolder wraps the existing child, while observers registered by
            // earlier binds keep the holder they captured.
            followHolder = new FollowItemHolder(follow);
            LiveCardProvider provider = LiveEventReporter.provider;
            LiveData emptyData = provider == null ? null : provider.observeIsEmpty(follow);
            // The observers that the view's first bind registered stay on its data, so none is added again.
            if (emptyData != null && !emptyData.hasObservers()) {
                emptyData.observeForever(new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Boolean value = (Boolean) o;
                        if (value != null) {
                            if (value) {
                                followHolder.view.setVisibility(View.GONE);
                                frameLayout.setPadding(0, 0, 0, 0);
                            } else {
                                followHolder.view.setVisibility(View.VISIBLE);
                                frameLayout.setPadding(0, CardViewWrapper.dp(16.0F), 0, CardViewWrapper.dp(16.0F));
                            }
                        }
                    }
                });
            }
            provider = LiveEventReporter.provider;
            // Hidden data is observed only on this reuse path, and only a true value acts: it
            // hides the view and clears padding. A false value changes neither, so within this
            // code only the is-empty data can show the view again.
            LiveData hiddenData = provider == null ? null : provider.observeHidden(followHolder.view);
            if (hiddenData != null && !hiddenData.hasObservers()) {
                hiddenData.observeForever(new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Boolean value = (Boolean) o;
                        if (value != null) {
                            if (value) {
                                if (followHolder.view != null) {
                                    followHolder.view.setVisibility(View.GONE);
                                }
                                frameLayout.setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                });
            }
            provider = LiveEventReporter.provider;
            if (provider != null) {
                // The provider binds the view on every bind, whether the view is new or reused.
                provider.bindView(followHolder.view);
            }
        }
    }
}
