package ad.nativemsg.view;

import android.view.View;

/**
 * Set on the close button of a FullscreenAdView: a tap closes the ad view.
 */
public class ClickForwarder implements View.OnClickListener {
    public final FullscreenAdView adView;

    public ClickForwarder(FullscreenAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.closeAd();
    }
}
