package ad.nativemsg.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once the media area of a MixNativeBannerView has been laid out, widens the big-image layout
 * behind it to the media width (never below its minimum width); runs once.
 */
public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MixNativeBannerView holder;

    public PreDrawListener(MixNativeBannerView holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        holder.mediaContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = holder.mediaContainer.getWidth();
        if (width > 0 && holder.bigLayout != null) {
            ViewGroup.LayoutParams params = holder.bigLayout.getLayoutParams();
            params.width = Math.max(width, holder.bigLayout.getMinimumWidth());
            holder.bigLayout.setLayoutParams(params);
        }
        return true;
    }
}
