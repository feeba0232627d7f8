/*
 * Runs once, after the first layout pass of an inflated GDT native banner container. It moves
 * every ImageView child of the container to new layout parameters with a bottom margin scaled to a
 * reference width. The listener removes itself first, so later layout passes do not reposition the
 * images again.
 */
package app.ad.gdt;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.vimedia.ad.common.ADParam;

import ad.manager.view.AdController;

public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;
    public final ADParam adParam;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removing the listener before changing children matters: setLayoutParams requests a new
        // layout, which would otherwise call this method again.
        this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View childAt = this.container.getChildAt(i);
            if (childAt instanceof ImageView) {
                DisplayMetrics displayMetrics = AdController.sharedInstance().application.getResources().getDisplayMetrics();
                // The reference width is the param's "width" value when positive, otherwise the
                // shorter screen side. For example, a 1080x2340 screen with no width gives 1080,
                // and the bottom margin becomes 1080*3/16 = 202 after integer division.
                int min = this.adParam.getIntValue("width") > 0 ? this.adParam.getIntValue("width") : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 83;
                layoutParams.setMargins(0, 0, 0, (min * 3) / 16);
                childAt.setLayoutParams(layoutParams);
            }
        }
    }

    public BannerLayoutListener(NativeAdContainer nativeAdContainer, ADParam aDParam) {
        this.container = nativeAdContainer;
        this.adParam = aDParam;
    }
}
