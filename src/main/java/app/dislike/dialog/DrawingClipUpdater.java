/*
 * Feeds each animated value to the dialog content's drawing clip, then redraws and relayouts it.
 * The dialog uses it for the shrinking reveal when it opens above its anchor.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;

public class DrawingClipUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog dialog;

    public DrawingClipUpdater(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        this.dialog.contentView.setDrawingClip(animatedValue);
        this.dialog.contentView.invalidate();
        this.dialog.contentView.requestLayout();
    }
}
