/*
 * Handles Baidu feed-ad results for one ADParam. On a load it turns the first NativeResponse into
 * an AdViewStyle, chooses a render type from the response's image, multi-image and video fields,
 * and attaches a callback that later registers views for click and exposure tracking. A style that
 * ends up with a render type is stored in the registry's nativeDataMap under the param id and
 * reported as loaded. Otherwise the param is marked failed, as it also is on the SDK's failure and
 * no-fill callbacks. The landing-page and video-download callbacks only log.
 */
package app.ad.gdt;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import app.util.text.StringBuildHelper;
import ad.sdk.core.base.image.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaiduNativeListener implements BaiduNativeManager.FeedAdListener {
    public final BaiduAdRegistry registry;
    public final ADParam adParam;

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onNativeLoad(List<NativeResponse> list) {
        String str;
        String str2;
        // onDataLoaded is reported first, before the list is checked, so it fires even when the
        // load then fails.
        this.adParam.onDataLoaded();
        // A null list, an empty list or a null first entry all go to the "data is null" failure.
        // Only the first response is used; any further responses are ignored.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            final NativeResponse nativeResponse = list.get(0);
            final AdViewStyle adViewStyle = new AdViewStyle(AdController.sharedInstance().application, this.adParam);
            adViewStyle.mDesc = nativeResponse.getDesc();
            adViewStyle.mTitle = nativeResponse.getTitle();
            adViewStyle.mIconUrl = nativeResponse.getIconUrl();
            // The logo downloads asynchronously through BaiduLogoCallback, so mLogoBitmap may
            // still be unset when the style is reported as loaded below.
            ImageLoader.getInstance().loadImage(AdController.sharedInstance().application, nativeResponse.getBaiduLogoUrl(), new BaiduLogoCallback(adViewStyle));
            ArrayList arrayList = new ArrayList();
            // A single image URL counts only when it is longer than five characters; a URL of five
            // characters or fewer is skipped.
            if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 5) {
                Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is image");
                arrayList.add(nativeResponse.getImageUrl());
                adViewStyle.renderType = "SignleImg";
            }
            // A non-empty multi-picture list replaces the single image collected above. With
            // exactly one URL it still renders as a single image; two or more give "GroupImgs".
            if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                arrayList.clear();
                Iterator<String> it = nativeResponse.getMultiPicUrls().iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is group images");
                if (nativeResponse.getMultiPicUrls().size() == 1) {
                    adViewStyle.renderType = "SignleImg";
                } else {
                    adViewStyle.renderType = "GroupImgs";
                }
            }
            adViewStyle.mImageList.addAll(arrayList);
            // A video URL overrides any image render type with "video". The image URLs stay in
            // mImageList.
            if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is video");
                XNativeView xNativeView = new XNativeView(AdController.sharedInstance().application);
                xNativeView.setNativeItem(nativeResponse);
                xNativeView.render();
                xNativeView.setVideoMute(true);
                xNativeView.setShowProgress(true);
                xNativeView.setProgressBarColor(-7829368);
                xNativeView.setProgressBackgroundColor(-16777216);
                xNativeView.setProgressHeightInDp(1);
                adViewStyle.mediaView = xNativeView;
                adViewStyle.renderType = "video";
                xNativeView.setNativeVideoListener(new BaiduVideoListener());
            }
            adViewStyle.mButtonText = nativeResponse.isNeedDownloadApp() ? "点击下载" : "点击查看";
            // The renderer calls this with the ad's container. Only viewGroup is used here; list2
            // and layoutParams are ignored.
            adViewStyle.mRegisterListener = new NativeData.oO0000oO() {
                @Override // com.vimedia.ad.nat.NativeData.oO0000oO
                public void oOooo0Oo(final ViewGroup viewGroup, List<View> list2, FrameLayout.LayoutParams layoutParams) {
                    nativeResponse.registerViewForInteraction(viewGroup, new NativeResponse.AdInteractionListener() {

                        @Override
                        public void onAdUnionClick() {
                            // Click and exposure reports are posted to the container view's queue,
                            // so the ADParam callbacks run on the UI thread rather than on the
                            // SDK's callback thread.
                            viewGroup.post(new Runnable() {
                                @Override
                                public void run() {
                                    BaiduNativeListener.this.adParam.onClicked();
                                }
                            });
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onAdUnionClick");
                        }

                        @Override
                        public void onADStatusChanged() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADStatusChanged");
                        }

                        @Override
                        public void onADExposed() {
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADExposed");
                            // Exposure reports openSuccess and then onADShow, in that order,
                            // within one posted task.
                            viewGroup.post(new Runnable() {
                                @Override
                                public void run() {
                                    BaiduNativeListener.this.adParam.openSuccess();
                                    BaiduNativeListener.this.adParam.onADShow();
                                }
                            });
                        }

                        @Override
                        public void onAdClick() {
                            viewGroup.post(new Runnable() {
                                @Override
                                public void run() {
                                    BaiduNativeListener.this.adParam.onClicked();
                                }
                            });
                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg clicked");
                        }

                        @Override
                        public void onADExposureFailed(int i) {
                        }
                    });
                    // A tap anywhere on the container is forwarded to the SDK's handleClick along
                    // with the tapped view.
                    viewGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nativeResponse.handleClick(view);
                        }
                    });
                }
            };
            // renderType stays null only when the response has no usable image, no multi-picture
            // list and no video; the whole style is then discarded.
            if (adViewStyle.renderType != null) {
                // The style is put into nativeDataMap before setNativeDataLoadSuccess is called,
                // so it is already stored under the param id when success is reported.
                this.registry.nativeDataMap.put(this.adParam.getId(), adViewStyle);
                this.adParam.setNativeDataLoadSuccess(adViewStyle);
                str = BaiduAdapter.TAG;
                str2 = " BaiduAgentMsg load success";
            } else {
                this.adParam.setStatusLoadFail("", "没有对应的广告类型");
                str = BaiduAdapter.TAG;
                str2 = " BaiduAgentMsg load failed,没有对应的广告类型";
            }
        } else {
            this.adParam.setStatusLoadFail("", "data is null");
            str = BaiduAdapter.TAG;
            str2 = " BaiduAgentMsg load failed,data is null";
        }
        // Each branch above chooses the tag and message, so exactly one result line is logged per
        // load.
        Log.i(str, str2);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onLpClosed() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonLpClosed.");
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onNativeFail(int i, String str) {
        // The numeric error code becomes a string by concatenation; for example, 40 becomes "40".
        this.adParam.setStatusLoadFail("" + i, str);
        StringBuildHelper.logJoined(" BaiduAgentMsg load failed", str, BaiduAdapter.TAG);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onNoAd(int i, String str) {
        this.adParam.setStatusLoadFail("" + i, str);
        StringBuildHelper.logJoined(" BaiduAgentMsg load onNoAd", str, BaiduAdapter.TAG);
    }

    public BaiduNativeListener(BaiduAdRegistry baiduAdRegistry, ADParam aDParam) {
        this.registry = baiduAdRegistry;
        this.adParam = aDParam;
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onVideoDownloadFailed() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener
    public void onVideoDownloadSuccess() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
    }
}
