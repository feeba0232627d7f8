/*
 * Requests one feed ad from the TTAdSdk for an ADParam, copies its title, description, button
 * text, icon, logo and image URLs into an AdViewStyle, and reports the outcome back through the
 * param. The ad's image mode picks a render type: video modes also take the SDK's ad view as the
 * media view, and unrecognised modes fail the load. SDK download and interaction callbacks are
 * passed on to the style's listeners and the param, and views are registered only when the style's
 * register listener is called. Loaded styles, registered parent views and display containers are
 * kept in sparse arrays keyed by param id, and closeAd clears the container side.
 */
package ad.headline.internal;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import ad.nativemsg.view.VideoMediaListener;
import ad.sdk.res.base.R;
import ad.sdk.core.base.util.ScreenSize;
import ad.sdk.core.base.util.UiUtils;
import app.common.util.CoroutineHelper;
import app.util.text.StringBuildHelper;

public class FeedAdLoader {
    /**
     * Loaded styles keyed by param id; a later load with the same id replaces the earlier entry.
     */
    public SparseArray<AdViewStyle> feedDataMap = new SparseArray<>();
    /**
     * Parent view given to onRegisterView for each param id, stored just before it is registered
     * with the SDK.
     */
    public SparseArray<View> feedViews = new SparseArray<>();
    /**
     * Holds the smaller window dimension from the last load; the ad request itself always asks for
     * one ad regardless of this value.
     */
    public int adCount;
    /**
     * Starts true and is cleared by closeAd; nothing in this class sets it back to true.
     */
    public boolean active = true;
    /**
     * Containers keyed by param id; closeAd detaches the container for the closed param and drops
     * its entry.
     */
    public SparseArray<FrameLayout> feedContainers = new SparseArray<>();
    /**
     * Starts the feed request; the result arrives through the listener below, so callers learn the
     * outcome only from the param's status callbacks.
     */
    public void loadFeedAd2(final ADParam param)
    {
        // keeps the smaller of the two window dimensions
        ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().application);
        adCount = windowSize.width;
        // For a 2340 by 1080 window the width is larger, so the height 1080 is kept; a 1080 by
        // 2340 window keeps the width 1080 and skips this branch.
        if (windowSize.width > windowSize.height) {
            adCount = windowSize.height;
        }
        // The slot asks for a single ad with deep links allowed, so only the first list entry is
        // used below.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(AdController.sharedInstance().application);
        mTTAdNative.loadFeedAd(adSlot,new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Called before the list is checked, so it fires even when the list turns out
                // empty and the load is then failed.
                param.onDataLoaded();
                // A null list, an empty list or a null first element all end in setStatusLoadFail,
                // with no style stored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineMessageNative").append(param.getType()).append(" data load success.").toString());
                    TTFeedAd ttFeedAd = list.get(0);
                    final AdViewStyle st = new AdViewStyle(AdController.sharedInstance().application,param);
                    st.data = ttFeedAd;
                    st.mLogoBitmap = ttFeedAd.getAdLogo();
                    // When the SDK gives no logo, the bundled drawable is decoded instead, so
                    // mLogoBitmap is set on every successful load.
                    if (st.mLogoBitmap == null) {
                        st.mLogoBitmap = BitmapFactory.decodeResource(AdController.sharedInstance().application.getResources(), R.drawable.tt_new_logo);
                    }
                    st.mTitle = ttFeedAd.getTitle();
                    st.mDesc = ttFeedAd.getDescription();
                    st.mButtonText = ttFeedAd.getButtonText();
                    // The icon URL stays null when the ad has no icon.
                    st.mIconUrl = ttFeedAd.getIcon() != null ? ttFeedAd.getIcon().getImageUrl() : null;
                    List<String> data = new ArrayList<>();
                    // Null images are skipped, so mImageList may hold fewer URLs than the SDK
                    // list, possibly none.
                    for (TTImage hometownImage : ttFeedAd.getImageList()) {
                        if (hometownImage != null) {
                            data.add(hometownImage.getImageUrl());
                        }
                    }
                    st.mImageList.addAll(data);
                    Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineMessageNative    ttFeedAd.getImageMode() = ").append(ttFeedAd.getImageMode()).toString());
                    // The image mode selects renderType; only the mode values listed below are
                    // accepted.
                    switch (ttFeedAd.getImageMode()) {
                        case 15:
                        // Modes 15 and 5 are handled as video: the SDK's own ad view becomes the
                        // media view the style holds.
                        case 5: {
                            st.renderType = "video";
                            final View videoView = ttFeedAd.getAdView();
                            ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ttFeedAd) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;
                                    }
                                }

                                @Override
                                public void onVideoError(int i, int i2) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;

                                    }
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                    // Start of playback is passed on as onVideoStart, but only
                                    // once a media listener has been attached to the style.
                                    if (st.mMediaListener != null) {
                                        ((VideoMediaListener) st.mMediaListener).onVideoStart();
                                    }
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;

                                    }
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;

                                    }
                                }

                                @Override
                                public void onProgressUpdate(long current, long total) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;

                                    }
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                    if (st.mMediaListener != null) {
                                        VideoMediaListener mMediaListener = (VideoMediaListener) st.mMediaListener;

                                    }
                                }
                            });
                            Log.i("SHLog", "videoView.getHeight() =" + videoView.getHeight());

                            st.mediaView = videoView;
                            break;
                        }
                        case 2:
                        case 3:
                        // These three modes share the single-image render type.
                        case 16: {
                            st.renderType = "SignleImg";
                            break;
                        }
                        case 4: {
                            st.renderType = "GroupImgs";
                            break;
                        }
                        // Any other mode fails the load and returns before the download and
                        // register listeners are attached and before the style is stored or
                        // reported.
                        default: {
                            param.setStatusLoadFail("", "Unknown renderType");
                            return;
                        }
                    }
                    ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            // Progress is a whole percentage worked out in long arithmetic before
                            // the int cast: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                            // 10,000,000 = 25. A zero total is skipped, which avoids a division by
                            // zero.
                            if (st.mDownloadListener != null && totalBytes != 0) {
                                st.mDownloadListener.onDownloadProgress((int) (currBytes * 100 / totalBytes));
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            if (st.mDownloadListener != null) {
                                // Failure is reported with code 0 and a message that joins the
                                // file name and the app name.
                                st.mDownloadListener.onDownloadFailed(0, fileName + ",s1:" + appName);
                            }
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            if (st.mDownloadListener != null) {
                                st.mDownloadListener.onDownloadFinished();
                            }
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            if (st.mDownloadListener != null) {
                                st.mDownloadListener.onInstalled();
                            }
                        }
                    });
                    // Runs when the style's views are registered: the parent is remembered under
                    // the param id, and the same list is passed as both the clickable and the
                    // creative views, so tapping any of them reports a click.
                    st.mRegisterListener = new NativeData.RegisterListener(){
                        @Override
                        public void onRegisterView(ViewGroup parent, List<View> views, FrameLayout.LayoutParams vlp) {
                            feedViews.put(param.getId(),parent);
                            ttFeedAd.registerViewForInteraction(parent, views, views, new TTNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                                    Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineMessageNative").append(param.getOpenType()).append(" clicked").toString());
                                    // Both click callbacks report to the param in the same way.
                                    param.onClicked();
                                }

                                @Override
                                public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                                    Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineMessageNative").append(param.getOpenType()).append(" clicked").toString());
                                    param.onClicked();
                                }

                                @Override
                                public void onAdShow(TTNativeAd ttNativeAd) {
                                    Log.i(HeadlineAdapter.TAG,StringBuildHelper.newBuilderOf("HeadlineMessageNative").append(param.getOpenType()).append(" onAdShow1").toString());
                                    // openSuccess is reported only for open types that contain
                                    // "msg" in any letter case, such as "Msg" or "nativemsg";
                                    // onADShow is reported for every show.
                                    if (param.getOpenType()!=null && param.getOpenType().toLowerCase().contains("msg")) {
                                        param.openSuccess();
                                    }
                                    param.onADShow();
                                }
                            });
                        }
                    };
                    // Closing the param's native data destroys the SDK ad object.
                    param.setmNativeDataColseListener(new ADParam.NativeDataCloseListener(){
                        @Override
                        public void onClose() {
                            if((ttFeedAd!=null)){
                                ttFeedAd.destroy();
                            }
                        }
                    });
                    // The style is stored under the param id before success is reported.
                    feedDataMap.put(param.getId(),st);
                    // request_id is copied onto the param only when the SDK supplies extra info
                    // with a non-empty value for that key.
                    if (ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                        param.setExtraInfo("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
                    }
                    param.setNativeDataLoadSuccess(st);
                } else {
                    StringBuildHelper.logParamIdInfo(param, StringBuildHelper.newBuilderOf("HeadlineMessageNative").append("    Message load failed,data is null,id:"), HeadlineAdapter.TAG);
                    param.setStatusLoadFail("","Message load failed,data is null");
                }
            }
            @Override
            public void onError(int i, String s) {
                Log.e(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineMessageNative").append(param.getType()).append(" load failed.errorCode=").append(i).append(" errorMsg=").append(s).toString());
                // The numeric SDK error code is passed as a string together with the SDK message.
                param.setStatusLoadFail(String.valueOf(i),s);
            }
        });

    }
    /**
     * Marks the param closed, clears active, detaches the container stored for the param id and
     * then drops that entry; feedDataMap and feedViews keep their entries.
     */
    public void closeAd(ADParam param){
        param.setStatusClosed();
        active=false;
        FrameLayout container = feedContainers.get(param.getId());
        CoroutineHelper.removeFromParent(container);
        feedContainers.remove(param.getId());
    }
}
