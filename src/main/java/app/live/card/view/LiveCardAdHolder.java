/*
 * Shows one ad inside a rounded card for a DrawVideoItem row. A bind first reuses the holder's own
 * adData, then an ad stored for this holder in adCache. Only when both are absent does it clear
 * the card and ask AdManager's loader for a new ad. Both paths end in bindAd, which puts the ad's
 * view into cornerLayout, sets an interaction listener and shows the ad with an AdViewListener.
 */
package app.live.card.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sdk.content.core.live.ad.AdData;
import app.sdk.content.core.live.ad.StringDecoder2;
import app.sdk.content.core.live.ad.AdManager;
import app.sdk.content.core.live.ad.LandingStyleSupport;
import app.sdk.content.core.live.ad.AdLoader.AdLoadCallback;
import app.sdk.content.core.live.util.CardViewWrapper;
import app.sdk.content.core.live.util.ObjectCache;
import app.sdk.content.core.live.model.DrawVideoItem;
import app.sdk.content.core.live.holder.ViewHolder;
import app.sdk.content.core.live.holder.LiveBaseHolder;
import app.sdk.content.core.plugin.widget.AdCallback;

public class LiveCardAdHolder extends LiveBaseHolder<DrawVideoItem> {

    public StringDecoder2 hub;
    public AdData adData;
    public ObjectCache<LiveCardAdHolder, AdData> adCache;
    public DPCornerFrameLayout cornerLayout;
    public AdCallback adCallback;

    public LiveCardAdHolder(DrawVideoItem liveCardItem, DPWidgetLiveCardParams params,
            StringDecoder2 hub, ObjectCache<LiveCardAdHolder, AdData> adCache,
            AdCallback adCallback) {
        super(liveCardItem);
        this.hub = hub;
        this.adCache = adCache;
        this.adCallback = adCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card_ad;
    }

    @Override
    public void onBindView(final ViewHolder holder) {
        cornerLayout = (DPCornerFrameLayout) holder.findViewById(
                R.id.ttdp_live_card_item_ad_card);
        cornerLayout.setRadius(CardViewWrapper.dp(2.0F));
        if (adData == null) {
            Object cached;
            // The cast below needs adCache.map to be a LinkedHashMap; any other map type throws
            // ClassCastException.
            if (!adCache.map.containsKey(this)) {
                cached = null;
            } else {
                cached = adCache.map.get(this);
                adCache.map.remove(this);
                // re-insert so the entry becomes the most recently used one
                ((LinkedHashMap) adCache.map).put(this, cached);
            }
            adData = (AdData) cached;
        }
        if (adData != null) {
            bindAd(holder);
            adCache.bind(this, adData);
            return;
        }
        // Clearing first keeps a reused layout from showing an earlier ad while the new one loads;
        // if loading fails, the card stays empty.
        cornerLayout.removeAllViews();
        LandingStyleSupport styleSupport = new LandingStyleSupport();
        styleSupport.slot = owner.adSlot;
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void onError(int code, String message) {
                // Do nothing
            }

            @Override
            public void onSuccess(List<AdData> list) {
                // Only the first ad of the list is used; an empty list leaves the card empty, just
                // as an error does.
                if (!list.isEmpty()) {
                    adData = list.get(0);
                    adCache.bind(LiveCardAdHolder.this, adData);
                    bindAd(holder);
                }
            }
        };
        AdManager.getLoader().load(hub, styleSupport, callback);
    }

    /**
     * Needs adData to be non-null, which both callers ensure; the ad's view is moved into
     * cornerLayout only when it is not already there.
     */
    public final void bindAd(ViewHolder VH) {
        View adView = adData.getView();
        if (adView != null && adView.getParent() != cornerLayout) {
            // A view can have only one parent, so the old parent is emptied first; otherwise
            // addView would throw IllegalStateException.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            cornerLayout.addView(adView);
        }
        if (adData != null && VH != null) {
            final Map<String, Object> extra = adData.getParams();
            adData.setEventListener(new AdInteractionListener(this, adData, extra));
            Context context = VH.itemView.getContext();
            // The item view's context is passed only when it is an Activity; otherwise the ad is
            // shown with null.
            adData.show(context instanceof Activity ? (Activity) context : null,
                    new AdViewListener(LiveCardAdHolder.this));
        }
    }

    @Override
    public void onViewRecycled(ViewHolder v) {
        // Dropping the field makes the next bind look the ad up in adCache again.
        adData = null;
    }
}
