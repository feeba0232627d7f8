package app.ad.gdt;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import java.util.List;

import ad.nativemsg.view.AdViewStyle;

/**
 * GDT self-rendered (native unified) ads: the loaded styles and the shown banners, keyed by the
 * requesting ADParam id, and the binding of a rendered ad view to its GDT data.
 */
public class GdtAdRegistry {
    /** Height / width of the first loaded picture; 1.0f until one has been measured. */
    public float imageRatio = 1.0f;
    public SparseArray<AdViewStyle> adMap = new SparseArray<>();
    public SparseArray<View> bannerViews = new SparseArray<>();
    /** While false, loaded banners are dropped instead of shown. */
    public boolean canShow = true;

    /**
     * Binds the GDT data to the rendered ad view. The view is wrapped in a NativeAdContainer at
     * its place in the parent (GDT counts shows and clicks only inside one); show, click and error
     * events are reported to adParam.
     */
    public static void bindViews(GdtAdRegistry agent, ViewGroup viewGroup, List<View> clickViews,
                                 NativeUnifiedADData data, final ADParam adParam, AdViewStyle style) {
        NativeAdContainer container;
        if (viewGroup instanceof NativeAdContainer) {
            container = (NativeAdContainer) viewGroup;
        } else {
            container = new NativeAdContainer(viewGroup.getContext());
            ViewGroup parent = (ViewGroup) viewGroup.getParent();
            ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
            int index = parent.indexOfChild(viewGroup);
            parent.removeView(viewGroup);
            container.addView(viewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        data.bindAdToView(viewGroup.getContext(), container, null, clickViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.i("ad-gdt", "GDTNativeRendererAgent native ad exposed");
                adParam.onADShow();
            }

            @Override
            public void onADClicked() {
                Log.i("ad-gdt", "GDTNativeRendererAgent native ad clicked");
                adParam.onClicked();
            }

            @Override
            public void onADError(AdError error) {
                adParam.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
            }
        });
    }

    /** Forgets the closed native ad's style and marks the param closed. */
    public void closeNativeAd(ADParam adParam) {
        adMap.remove(adParam.getId());
        adParam.setStatusClosed();
    }

    /** Takes the banner shown for adParam off screen and marks the param closed. */
    public void closeBanner(ADParam adParam) {
        View banner = bannerViews.get(adParam.getId());
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        bannerViews.remove(adParam.getId());
        adParam.setStatusClosed();
    }
}
