/*
 * Handles the result of a Kuaishou native-ad request by building an AdViewStyle from the first
 * returned ad and reporting it to the ADParam. Title, description, icon, a 30x30 logo bitmap,
 * button text and a download listener are set first. The material type then decides whether a
 * video view or image URLs are added, and missing material ends the load as failed. The finished
 * style is stored in KsAdManager.nativeAds and given a register listener that binds clicks and
 * shows once the host attaches views. Non-bidding ads report success at once. Bidding ads report
 * their ECPM and report success only when the bid result's ooO000O callback runs.
 */
package ad.kuaishou.nativeads;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KsNativeAdLoader implements KsLoadManager.NativeAdListener {

    public final KsAdManager adManager;

    public final ADParam adParam;

    public KsNativeAdLoader(KsAdManager adManager, ADParam adParam) {
        this.adManager = adManager;
        this.adParam = adParam;
    }


    @Override
    public void onError(int i, String s) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent " + "    Msg load fail,errorCode=" + i + "errorMsg=" + s);
        adParam.setStatusLoadFail(i + "", s);

    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // onDataLoaded is reported before the list is checked, so it is called even when the load
        // then fails for empty data.
        adParam.onDataLoaded();
        // The load fails when the list is null or empty, or when its first element is null;
        // otherwise only element 0 is used.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            Log.e(KuaiShouAdapter.TAG, "KSAgent " + "    Msg load fail,data return empty");
            adParam.setStatusLoadFail("", "Msg load fail,data return empty");
        } else {
            Log.e(KuaiShouAdapter.TAG, "KSAgent " + "    Msg load data loaded");
            final KsNativeAd ksNativeAd = list.get(0);
            final AdViewStyle adViewStyle = new AdViewStyle(AdController.sharedInstance().application, adParam);
            Log.e(KuaiShouAdapter.TAG, ksNativeAd.getAppIconUrl() + "--" + ksNativeAd.getAdSourceLogoUrl(0));
            // Target width and height, in bitmap pixels, for the scaled Kuaishou logo.
            int ks_logo_size = 30;

            Bitmap bitmap = BitmapFactory.decodeResource(AdController.sharedInstance().application.getResources(), R.drawable.ks_logo);
            //获得图片的宽高
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            //设置想要的大小
            int newWidth = ks_logo_size;
            int newHeight = ks_logo_size;
            //计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            //取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            //得到新的图片
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            int w = newbm.getWidth();
            int h = newbm.getHeight();

            adViewStyle.mLogoBitmap = newbm;
            adViewStyle.mTitle = ksNativeAd.getAppName();
            adViewStyle.mDesc = ksNativeAd.getAdDescription();
            adViewStyle.mIconUrl = ksNativeAd.getAppIconUrl();
            adViewStyle.mButtonText = (ksNativeAd.getActionDescription() != null) ? ksNativeAd.getActionDescription() : "立即下载";
            // Interaction type 2 gets the button text "立即查看"; every other type gets "立即下载".
            if (ksNativeAd.getInteractionType() == 2) {
                adViewStyle.mButtonText = "立即查看";
            } else {
                adViewStyle.mButtonText = "立即下载";
            }
            // The adapter wraps this same style, so download progress and install events reach
            // whichever mDownloadListener the style holds when they fire.
            ksNativeAd.setDownloadListener(new DownloadListenerAdapter(adViewStyle));

            // Every branch that fails returns before renderType is set, so a style whose type is
            // still "unknown" is never stored or reported.
            String type = "unknown";
            switch (ksNativeAd.getMaterialType()) {
                case 1:
                    //     视频
                    Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg is video type");
                    // Video events are relayed through VideoPlayListenerAdapter. The play config
                    // turns sound off and enables dataFlowAutoStart.
                    ksNativeAd.setVideoPlayListener(new VideoPlayListenerAdapter(adViewStyle));
                    KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)
                            .dataFlowAutoStart(true)
                            .build();
                    ArrayList<String> imgUrls = new ArrayList<String>();
                    // The cover URL is added only when a cover image exists, so a video ad can end
                    // up with an empty mImageList.
                    KsImage videoImage = ksNativeAd.getVideoCoverImage();
                    if (videoImage != null) {
                        imgUrls.add(videoImage.getImageUrl());
                    }
                    adViewStyle.mImageList.addAll(imgUrls);
                    //     视频广告容器
                    View view = ksNativeAd.getVideoView(AdController.sharedInstance().application, config);
                    // A view that already has a parent fails the load just like a null one,
                    // because an Android view cannot be added to a second parent when it is shown
                    // as mediaView.
                    if (view == null || view.getParent() != null) {
                        adParam.setStatusLoadFail("", "Ad type is video,but video is null");
                        return;
                    }
                    Log.i(KuaiShouAdapter.TAG, "msg width = " + view.getWidth() + "--msg height = " + view.getHeight());
                    HashMap<String, String> params = adParam.getParams();
                    // The sizes are written into the shared params map under "width" and "height"
                    // only when the view already has a size.
                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                        params.put("width", String.valueOf(view.getWidth()));
                        params.put("height", String.valueOf(view.getHeight()));
                    }

                    adViewStyle.mediaView = view;
                    type = "video";
                    break;

                case 2:
                    //     单图
                    Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg is single image type");
                    //     验证素材有效性
                    if (ksNativeAd.getImageList() == null || ksNativeAd.getImageList().isEmpty()) {
                        adParam.setStatusLoadFail("", "Img list is null");
                        return;
                    }
                    // Only the first image is checked and used. A null or invalid first image
                    // fails the load even if later images are valid.
                    KsImage e1 = ksNativeAd.getImageList().get(0);
                    if (e1 == null || !e1.isValid()) {
                        adParam.setStatusLoadFail("", "Img url is null");
                        return;
                    }
                    ArrayList<String> imgUrls1 = new ArrayList<String>();
                    imgUrls1.add(e1.getImageUrl());
                    adViewStyle.mImageList.addAll(imgUrls1);
                    type = "SignleImg";

                    break;

                case 3:
                    //     组图
                    Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg is group image type");
                    //     验证素材有效性
                    List<KsImage> imageList = ksNativeAd.getImageList();
                    List<String> imgUrls2 = new ArrayList<String>();
                    if (imageList == null || imageList.isEmpty()) {
                        adParam.setStatusLoadFail("", "Msg is group image list is null");
                        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg is group image list is null");
                        return;
                    }
                    // Null or invalid images are skipped, and the load fails only if no URL
                    // remains. For example, three images with the second one invalid give two
                    // URLs.
                    for (int k1 = 0; k1 < imageList.size(); ++k1) {
                        KsImage e0 = (KsImage) ksNativeAd.getImageList().get(k1);
                        if (e0 != null && e0.isValid()) {
                            imgUrls2.add(e0.getImageUrl());
                        }
                    }
                    if (imgUrls2.isEmpty()) {
                        adParam.setStatusLoadFail("", "Image urls is null");
                        return;
                    }
                    adViewStyle.mImageList.addAll(imgUrls2);
                    type = "GroupImgs";
                    break;
                default:
                    Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg is unknown type");
                    adParam.setStatusLoadFail("", "Msg is unknown type");
                    return;
            }

            adViewStyle.renderType = type;

            // The style is stored before the bidding branch, so a bidding ad is stored even before
            // its bid result arrives.
            adManager.nativeAds.put(adParam.getId(), adViewStyle);

            // Runs when the host supplies a container and its clickable views, and binds them with
            // registerViewForInteraction. For bidding ads it first sets the bid ECPM to the ad's
            // own ECPM.
            adViewStyle.mRegisterListener = new NativeData.oO0000oO() {
                @Override
                public void oOooo0Oo(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                    if (adParam.isBidding()) {
                        ksNativeAd.setBidEcpm(ksNativeAd.getECPM());
                    }
                    ksNativeAd.registerViewForInteraction(viewGroup, list, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                            // Every click shows a "正在下载..." toast. onClicked is reported only when
                            // the SDK passes a non-null ad.
                            Toast.makeText(AdController.sharedInstance().application, "正在下载...", Toast.LENGTH_SHORT).show();
                            if (ksNativeAd != null) {
                                Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg clicked");
                                adParam.onClicked();
                            }
                        }

                        @Override
                        public void onAdShow(KsNativeAd ksNativeAd) {
                            if (ksNativeAd != null) {
                                // Ads whose "openType" value is "plaque" get neither openSuccess
                                // nor onADShow from this show callback.
                                if(!adParam.getValue("openType").equals("plaque")){
                                    adParam.openSuccess();
                                    adParam.onADShow();
                                }

                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                            return false;
                        }
                    });
                }
            };
            if (adParam.isBidding()) {
                // In the bid result, ooO000O reports success with the prepared style and oOooo0Oo
                // only logs. biddingLoaded then passes the ad's ECPM.
                adParam.setBiddingResult(new ADParam.ooO000O() {
                    @Override
                    public void oOooo0Oo() {
                        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg onFail");
                    }

                    @Override
                    public void ooO000O() {
                        adParam.setNativeDataLoadSuccess(adViewStyle);
                        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg onWin-" + ksNativeAd.getECPM());
                    }
                });
                adParam.biddingLoaded(ksNativeAd.getECPM());
            } else {
                adParam.setNativeDataLoadSuccess(adViewStyle);
            }


        }
    }

}
