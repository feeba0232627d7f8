package adsdk.base.ad.view;

import android.content.Context;
import android.view.View;

import ad.nativemsg.view.AdViewStyle;
import ad.nativemsg.view.NativeMsgView;

/**
 * Native banner whose close button is handed to a close listener (for example a dislike dialog)
 * instead of closing the banner at once. Without a listener the button closes the ad.
 */
public class CloseableBannerView extends NativeMsgView {

    /** Told when the banner's close button is tapped. */
    public interface CloseListener {
        void onCloseClick();
    }

    public CloseListener closeClickListener;

    public CloseableBannerView(Context context) {
        super(context);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (closeClickListener != null) {
                        closeClickListener.onCloseClick();
                    } else {
                        closeAd();
                    }
                }
            });
        }
    }

    /**
     * Fills the banner from the ad's data. hideClose hides the close button, hideButton hides the
     * action button.
     */
    public void bindView(AdViewStyle nativeData, boolean hideClose, boolean hideButton) {
        bindNativeData(nativeData, nativeData.mADParam);
        if (closeView != null) {
            closeView.setVisibility(hideClose ? GONE : VISIBLE);
        }
        if (buttonView != null) {
            buttonView.setVisibility(hideButton ? GONE : VISIBLE);
        }
    }

    public void setClickCloseListener(CloseListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }
}
