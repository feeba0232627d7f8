/*
 * Handles the result of a feed ad request and, on success, shows the first ad as a bottom banner.
 * Load errors, empty results and ads without any usable image end as open failures on the ADParam.
 * A loaded ad fills an AdViewStyle with its logo, text and an icon URL. It is then wrapped in a
 * CloseableBannerView whose close button opens the ad's dislike dialog, and attached through the
 * AdCallback or straight onto the current activity. The wrapping layout is stored in the loader's
 * feedContainers under the ADParam id.
 */
package ad.headline.internal;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.manager.view.AdCallback;
import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import adsdk.base.ad.view.CloseableBannerView;
import app.common.util.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedLoadListener implements TTAdNative.FeedAdListener {
    public final FeedAdLoader manager;
    public final ADParam adParam;
    public final AdCallback activityHolder;

    public FeedLoadListener(FeedAdLoader manager, ADParam adParam, AdCallback activityHolder) {
        this.manager = manager;
        this.adParam = adParam;
        this.activityHolder = activityHolder;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The numeric SDK code is passed on as text, so an error 40001 reaches openFail as
        // "40001".
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeBanner load failed.errorCode:" + errorCode + ",errorMsg:" + errorMsg);
        adParam.openFail(String.valueOf(errorCode), errorMsg);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Data-loaded is reported even for a null or empty list. That case then reports an open
        // failure and returns.
        adParam.onDataLoaded();
        if (ads == null || ads.isEmpty()) {
            adParam.openFail("", "feed ad list is empty");
            return;
        }
        // Only the first ad of the list is used; any others are ignored.
        TTFeedAd ad = ads.get(0);
        AdViewStyle nat = new AdViewStyle(AdController.sharedInstance().application, adParam);
        nat.data = ad;
        nat.mLogoBitmap = ad.getAdLogo();
        nat.mTitle = ad.getTitle();
        nat.mDesc = ad.getDescription();
        nat.mButtonText = ad.getButtonText();
        // The icon URL falls back to the first image when the ad has no icon or an icon without a
        // URL. For example, an ad with no icon URL but two images uses the first image's URL. With
        // neither an icon URL nor a non-null first image, the load ends as an open failure and
        // nothing is shown.
        TTImage icon;
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            icon = ad.getIcon();
        } else {
            if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
                icon = ad.getImageList().get(0);
            } else {
                adParam.openFail("", "Native banner icon url is empty");
                Log.e(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner icon url is empty");
                return;
            }
        }
        nat.mIconUrl = icon.getImageUrl();
        // Stored on the AdViewStyle as its register listener. When called, it passes the root view
        // and the same clickable list to the SDK as both click and creative views, so the SDK
        // tracks shows and clicks.
        nat.mRegisterListener = new NativeData.oO0000oO() {
            @Override
            public void oOooo0Oo(ViewGroup rootView, List<View> clickable, FrameLayout.LayoutParams layoutParams) {
                ad.registerViewForInteraction(rootView, (List<View>) clickable, clickable, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        adParam.onClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        adParam.onClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner open");
                        adParam.onADShow();
                    }
                });
            }
        };
        Log.d(HeadlineAdapter.TAG, "HeadlineMessageNative    ad.getButtonText()");
        // When the loader is not active, the ad is prepared but never shown, and neither
        // openSuccess nor openFail is reported for it.
        if (manager.active) {
            CloseableBannerView c = new CloseableBannerView(AdController.sharedInstance().application);
            c.bindView(nat, false, false);

            // Choosing a dislike reason closes this ad through the loader. Cancelling keeps it on
            // screen. The dialog's own show is not a show of the ad, which onAdShow reports.
            TTAdDislike dislikeDialog = ad.getDislikeDialog(activityHolder != null
                    ? activityHolder.getActivity() : AdController.sharedInstance().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    manager.closeAd(adParam);
                }

                @Override
                public void onCancel() {

                }
            });
            // The banner's close button opens the dislike dialog rather than removing the banner
            // directly.
            c.setClickCloseListener(new DislikeDialogOpener(dislikeDialog));
            FrameLayout layout = new FrameLayout(AdController.sharedInstance().application);
            // Full width, 50 dp high, at the bottom centre. The same params are reused for
            // addContentView and for registerView below.
            FrameLayout.LayoutParams rParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CoroutineHelper.dpToPx(AdController.sharedInstance().application, 50.0F));
            rParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            layout.addView(c, rParam);

            // An AdCallback, when given, places the layout under the "natBanner" key. Otherwise
            // the layout is added on top of the current activity's content.
            if (activityHolder != null) {
                activityHolder.addADView(layout, "natBanner");
            } else {
                AdController.sharedInstance().getCurrentActivity().addContentView(layout, rParam);
            }
            // Only the banner view itself is registered as clickable.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(c);
            nat.registerView(c, clickViewList, rParam);
            // The layout is kept under the ADParam id before success is reported.
            manager.feedContainers.put(adParam.getId(), layout);
            adParam.openSuccess();
        }
    }
}
