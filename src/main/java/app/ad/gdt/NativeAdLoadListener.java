/*
 * Turns a GDT unified native ad load result into an AdViewStyle for the host to render, and
 * reports success or failure on the ADParam. On load it takes the first ad and fills in the title,
 * description, button text, a faint logo and an icon. It then picks a cover image and, by ad
 * pattern type, builds single-image, video or image-group render data, which it stores in
 * agent.adMap under the param id. The style gets a NativeViewBinder, which binds the shown views
 * through GdtAdRegistry.bindViews once their container is attached. The param gets a
 * NativeDestroyListener, which destroys the ad data when the ad closes.
 */
package app.ad.gdt;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;

import java.util.ArrayList;
import java.util.List;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import ad.sdk.core.base.image.ImageLoader;
import android.graphics.BitmapFactory;
import sdk.core.bridge.CoreManager;
import app.util.text.StringBuildHelper;

// 广点通原生自渲染广告加载回调
public class NativeAdLoadListener implements NativeADUnifiedListener {
    /**
     * Registry that receives the built style in adMap, holds the shared imageRatio, and does the
     * final view binding.
     */
    public final GdtAdRegistry agent;
    public final ADParam adParam;

    public NativeAdLoadListener(GdtAdRegistry agent, ADParam adParam) {
        this.agent = agent;
        this.adParam = adParam;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");
        // Only the first ad is used; an empty list or a null first item reports a load failure and
        // stops here.
        if (list.size() <= 0 || list.get(0) == null) {
            Log.i("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
            adParam.setStatusLoadFail("", "Data is null,load failed");
            return;
        }
        final NativeUnifiedADData data = list.get(0);
        final AdViewStyle mViewStyle = new AdViewStyle(
                AdController.sharedInstance().application, adParam
        );
        mViewStyle.data = data;
        mViewStyle.mTitle = data.getTitle();
        mViewStyle.mDesc = data.getDesc();
        mViewStyle.mButtonText = data.isAppAd() ? "点击下载" : "点击浏览";

        // 加载 gdt_white 图标，降低透明度后作为 logo
        Resources res = CoreManager.getSharedInstance().getContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res,
                res.getIdentifier("gdt_white", "drawable", Utils.get_package_name()));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Keeps each pixel's RGB and replaces its alpha byte with 0x02, so opaque white
            // 0xFFFFFFFF becomes 0x02FFFFFF, almost fully transparent.
            pixels[i] = (0x2000000) | (pixels[i] & 0xFFFFFF);
        }
        mViewStyle.mLogoBitmap = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        // 图标优先取 getIconUrl，其次 getImgUrl，最后取图片列表第一张
        String imgUrl = data.getIconUrl();
        String imgUrl2 = null;
        if (imgUrl == null) {
            imgUrl = data.getImgUrl();
        }
        if (imgUrl == null) {
            if (data.getImgList() != null && data.getImgList().size() > 0) {
                imgUrl = data.getImgList().get(0);
            } else {
                imgUrl = null;
            }
        }
        // If the icon URL, the image URL and the image list all give nothing, mIconUrl keeps
        // whatever value AdViewStyle already had.
        if (imgUrl != null) {
            mViewStyle.mIconUrl = imgUrl;
        }

        int type = data.getAdPatternType();
        // Unlike the icon, the cover skips getIconUrl: it is getImgUrl, or else the first list
        // entry. Single-image and video ads fail when no cover is found.
        String imgUrl3 = data.getImgUrl();
        if (imgUrl3 == null) {
            if (data.getImgList() != null && data.getImgList().size() > 0) {
                imgUrl2 = data.getImgList().get(0);
            }
        } else {
            imgUrl2 = imgUrl3;
        }

        // The ratio is measured only while agent.imageRatio still equals 1.0f, so once one image
        // has set it, later loads skip this. The method goes on without waiting for the image.
        if (imgUrl2 != null && agent.imageRatio == 1.0f) {
            ImageLoader mImageLoader = ImageLoader.getInstance();
            mImageLoader.loadImage(AdController.sharedInstance().application, imgUrl2, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(String str, Bitmap bitmap2) {
                    if (bitmap2 != null && bitmap2.getWidth() != 0) {
                        // Height over width; for example, a 1280x720 cover gives 720/1280 =
                        // 0.5625.
                        agent.imageRatio = (float) bitmap2.getHeight() / bitmap2.getWidth();
                    }
                }

                @Override
                public void onLoadFailed(String str, String str2) {
                }
            });
        }

        //根据素材类型构建渲染数据：单图、视频、组图
        switch (type) {
            // This case has no break, so type 1 falls through into case 4 and is built as a single
            // image, logging both lines.
            case 1: { //NATIVE_2IMAGE_2TEXT
                Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
            }
            case 4: { //NATIVE_1IMAGE_2TEXT
                Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                //无图片则加载失败
                if (imgUrl2 == null) {
                    adParam.setStatusLoadFail("", "img url is null");
                    return;
                }
                //构建样式层
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imgUrl2);
                //图片
                mViewStyle.mImageList.addAll(imageList);
                //SignleImg类型区分组图
                mViewStyle.renderType = "SignleImg";
                // The failure return above comes before this put, so a failed ad is not stored.
                agent.adMap.put(adParam.getId(), mViewStyle);
            }
            break;

            case 2: { //NATIVE_VIDEO
                Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
                //无图片则加载失败
                if (imgUrl2 == null) {
                    adParam.setStatusLoadFail("", "img url is null");
                    return;
                }
                //构建样式层
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imgUrl2);
                // 视频封面图
                mViewStyle.mImageList.addAll(imageList);
                mViewStyle.renderType = "video";
                agent.adMap.put(adParam.getId(), mViewStyle);
                // 暂停视频，由展示层触发播放
                data.pauseVideo();
                // 视频容器
                FrameLayout mediaView = new NativeAdContainer(AdController.sharedInstance().application);
                // -1 is MATCH_PARENT, so the MediaView fills the NativeAdContainer in both
                // directions.
                mediaView.addView(new MediaView(AdController.sharedInstance().application), new FrameLayout.LayoutParams(-1, -1));
                mViewStyle.mediaView = mediaView;

                //预先加载视频缓存
                data.preloadVideo(new VideoPreloadListener() {
                    @Override
                    public void onVideoCacheFailed(int errorCode, String errorMsg) {
                        StringBuildHelper.logInfoBuilder(
                                StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Video cache failed,id:")
                                .append(adParam.getId())
                                .append(",errorCode=").append(errorCode).append(",errorMsg="), errorMsg, "ad-gdt"
                        );
                    }

                    @Override
                    public void onVideoCached() {
                        StringBuilder append = StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Video cached,id:");
                        StringBuildHelper.logParamIdInfo(adParam, append, "ad-gdt");
                    }
                });
            }
            break;
            // Group images use the ad's whole image list; the cover chosen in imgUrl2 is not used
            // here.
            case 3: { //NATIVE_3IMAGE
                Log.i("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                //无图片列表则加载失败
                if (data.getImgList() == null
                        || data.getImgList().size() <= 0) {
                    adParam.setStatusLoadFail("", "img list is null");
                    return;
                }
                //构建样式层
                List<String> imageList = data.getImgList();
                //图片
                mViewStyle.mImageList.addAll(imageList);
                //GroupImgs类型表示组图
                mViewStyle.renderType = "GroupImgs";
                agent.adMap.put(adParam.getId(), mViewStyle);
            }
            break;
            // Unknown pattern types return before the binder and destroy listener are set, so
            // nothing is stored or reported as loaded.
            default: {
                Log.i("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                adParam.setStatusLoadFail("", "Unknown type,load failed");
                return;
            }
        }
        // 展示时绑定交互视图
        NativeViewBinder mViewBinder = new NativeViewBinder(this, data, mViewStyle);
        mViewStyle.mRegisterListener = mViewBinder;
        // 关闭时销毁广告数据
        adParam.setmNativeDataColseListener(new NativeDestroyListener(data));
        // Success is reported last, after the style has its binder and the param has its destroy
        // listener.
        adParam.setNativeDataLoadSuccess(mViewStyle);
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e("ad-gdt", StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Renderer no ad,errorCode=")
                .append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
        // The SDK's numeric error code is passed on as a string.
        adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    /**
     * Set as the style's register listener; when its callback receives the shown views, it binds
     * them to the GDT ad data.
     */
    public class NativeViewBinder implements NativeData.oO0000oO {
        public final NativeAdLoadListener loader;
        public final NativeUnifiedADData data;
        public final AdViewStyle style;

        public NativeViewBinder(NativeAdLoadListener loader, NativeUnifiedADData data, AdViewStyle style) {
            this.loader = loader;
            this.data = data;
            this.style = style;
        }

        @Override
        public void oOooo0Oo(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
            if ((ViewGroup) viewGroup.getParent() == null) {
                // viewGroup 尚未添加到父容器时，延迟 200ms 后重试一次
                viewGroup.postDelayed(new DelayedBindTask(this, viewGroup, list), 200L);
            } else {
                // Binding needs the group to be attached, so it runs at once only when a parent
                // exists.
                GdtAdRegistry.bindViews(loader.agent, viewGroup, list, data, loader.adParam, style);
            }
        }

        /**
         * One delayed retry of the binding; it does not post itself again.
         */
        public class DelayedBindTask implements Runnable {
            public final NativeViewBinder binder;
            public final ViewGroup group;
            public final List views;

            public DelayedBindTask(NativeViewBinder binder, ViewGroup group, List views) {
                this.binder = binder;
                this.group = group;
                this.views = views;
            }

            @Override
            public void run() {
                // Binds if the group has been attached within the delay. Otherwise it only prints
                // a stack trace, and the views stay unbound.
                if ((ViewGroup) group.getParent() != null) {
                    NativeAdLoadListener nativeAdLoadListener = binder.loader;
                    GdtAdRegistry.bindViews(nativeAdLoadListener.agent, group, views, binder.data, nativeAdLoadListener.adParam, binder.style);
                    return;
                }
                try {
                    throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Registered on the ADParam as its native data close listener; its callback destroys the GDT
     * ad data.
     */
    public class NativeDestroyListener implements ADParam.oo0O0oOo {
        public final NativeUnifiedADData data;

        public NativeDestroyListener(NativeUnifiedADData data) {
            this.data = data;
        }

        @Override
        public void oOooo0Oo() {
            NativeUnifiedADData nativeUnifiedADData = data;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
                Log.i("ad-gdt", "nativeUnifiedADData  destroy");
            }
        }
    }
}
