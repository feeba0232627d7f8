/*
 * Turns a loaded GDT unified native ad into a bottom banner. It inflates the banner layout, fills
 * the title, description and icon, adds the banner to the host under "natBanner", and binds the ad
 * to its views for click and exposure tracking. The container is stored in registry.bannerViews
 * under the param id. Its close button calls registry.closeBanner for the same param. Failures
 * before display come through onNoAD, and failures after display come through the ad's event
 * listener; both are reported as openFail.
 */
package app.ad.gdt;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import ad.manager.view.AdCallback;
import ad.manager.view.AdController;
import app.util.text.StringBuildHelper;
import ad.sdk.core.base.image.ImageLoader;
import app.common.util.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtBannerListener implements NativeADUnifiedListener {
    public final GdtAdRegistry registry;
    public final ADParam adParam;
    public final AdCallback adHost;

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onADLoaded(List<NativeUnifiedADData> list) {
        StringBuilder builder = StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Renderer Banner load success,adParamId=");
        StringBuildHelper.logWithParamId(adParam, builder, "ad-gdt");
        // onDataLoaded fires before any check, so it is reported even when nothing is shown.
        adParam.onDataLoaded();
        // An empty list or a null first entry returns here with neither openSuccess nor openFail
        // reported.
        if (list.size() <= 0 || list.get(0) == null) {
            return;
        }
        final NativeUnifiedADData nativeUnifiedADData = list.get(0);
        // When registry.canShow is false, the loaded ad is dropped silently and no view is
        // created.
        if (!registry.canShow) {
            return;
        }
        final NativeAdContainer nativeAdContainer = (NativeAdContainer) LayoutInflater.from(AdController.sharedInstance().application).inflate(R.layout.gdt_native_rendere_banner, null, false);
        // View ids are looked up by name in the application's package at runtime, so the layout
        // must define img_icon, tv_tittle, tv_desc and img_close.
        ImageView imageView = (ImageView) nativeAdContainer.findViewById(AdController.sharedInstance().application.getResources().getIdentifier("img_icon", "id", AdController.sharedInstance().application.getPackageName()));
        TextView textView = (TextView) nativeAdContainer.findViewById(AdController.sharedInstance().application.getResources().getIdentifier("tv_tittle", "id", AdController.sharedInstance().application.getPackageName()));
        textView.setText(nativeUnifiedADData.getTitle() != null ? nativeUnifiedADData.getTitle() : "");
        TextView textView2 = (TextView) nativeAdContainer.findViewById(AdController.sharedInstance().application.getResources().getIdentifier("tv_desc", "id", AdController.sharedInstance().application.getPackageName()));
        textView2.setText(nativeUnifiedADData.getDesc() != null ? nativeUnifiedADData.getDesc() : "");
        String iconUrl = nativeUnifiedADData.getIconUrl();
        // When there is no icon URL, pattern types 1, 2 and 4 fall back to getImgUrl, and type 3
        // uses the first entry of getImgList. Any other type leaves the URL null, so the icon view
        // is hidden.
        if (iconUrl == null) {
            if (nativeUnifiedADData.getAdPatternType() == 1 || nativeUnifiedADData.getAdPatternType() == 2 || nativeUnifiedADData.getAdPatternType() == 4) {
                iconUrl = nativeUnifiedADData.getImgUrl();
            } else if (nativeUnifiedADData.getAdPatternType() == 3) {
                iconUrl = nativeUnifiedADData.getImgList().get(0);
            }
        }
        if (iconUrl != null) {
            ImageLoader.getInstance().loadImage(AdController.sharedInstance().application, iconUrl, new IconLoadCallback(imageView));
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The banner fills the parent's width and is 50dp tall, converted to pixels for the
        // application's screen density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CoroutineHelper.dpToPx(AdController.sharedInstance().application, 50.0f));
        layoutParams.gravity = 81;
        nativeAdContainer.setLayoutParams(layoutParams);
        // The view is added to the host before openSuccess is reported, and is only then recorded
        // in bannerViews.
        this.adHost.addADView(nativeAdContainer, "natBanner");
        this.adParam.openSuccess();
        this.registry.bannerViews.put(this.adParam.getId(), nativeAdContainer);
        // The clickable views are the container, icon, title and description. The close button is
        // left out, so tapping it runs closeBanner instead of counting as an ad click.
        ArrayList arrayList = new ArrayList();
        arrayList.add(nativeAdContainer);
        arrayList.add(imageView);
        arrayList.add(textView);
        arrayList.add(textView2);
        ((ImageView) nativeAdContainer.findViewById(AdController.sharedInstance().application.getResources().getIdentifier("img_close", "id", AdController.sharedInstance().application.getPackageName()))).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                GdtBannerListener.this.registry.closeBanner(GdtBannerListener.this.adParam);
            }
        });
        // Binding uses the host's activity, with null in the third argument.
        nativeUnifiedADData.bindAdToView(this.adHost.getActivity(), nativeAdContainer, null, arrayList);
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override // com.qq.e.ads.nativ.NativeADEventListener
            public void onADError(AdError adError) {
                Log.e("ad-gdt", StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Banner open Error. errorCode:").append(adError.getErrorCode()).append(",  errorMsg:").append(adError.getErrorMsg()).toString());
                // A display error after the banner was added is still reported through openFail,
                // with the error code converted to a string.
                GdtBannerListener.this.adParam.openFail("" + adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override // com.qq.e.ads.nativ.NativeADEventListener
            public void onADClicked() {
                GdtBannerListener.this.adParam.onClicked();
                Log.i("ad-gdt", "GDTNativeRendererAgent renderer banner click");
            }

            @Override // com.qq.e.ads.nativ.NativeADEventListener
            public void onADExposed() {
                Log.i("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
                // Exposure reports only onADShow, because openSuccess was already reported when
                // the view was added.
                GdtBannerListener.this.adParam.onADShow();
            }

            @Override // com.qq.e.ads.nativ.NativeADEventListener
            public void onADStatusChanged() {
                Log.d("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
            }
        });
    }

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public void onNoAD(AdError adError) {
        Log.e("ad-gdt", StringBuildHelper.newBuilderOf("GDTNativeRendererAgent Renderer banner no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
        // A no-fill reports openFail with the error code rendered as a string through a builder.
        this.adParam.openFail(StringBuildHelper.newBuilderOf("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
    }

    public GdtBannerListener(GdtAdRegistry appClickListener, ADParam aDParam, AdCallback adHost) {
        this.registry = appClickListener;
        this.adParam = aDParam;
        this.adHost = adHost;
    }
}
