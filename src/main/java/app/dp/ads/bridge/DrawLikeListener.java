/*
 * Relays like-button taps to the ad session. Each callback first refreshes the session's like
 * state and then sends a like event: true for a like, false for a cancel.
 */
package app.dp.ads.bridge;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.dp.sdk.core.base.widget.like.OnLikeListener;

public class DrawLikeListener implements OnLikeListener {

    public final AdSession2 session;

    public DrawLikeListener(AdSession2 session) {
        this.session = session;
    }

    @Override
    public void onLikeCancelled(DPLikeButton v) {
        AdSession2.refreshLikeState(session);
        AdSession2.sendLikeEvent(session, false);
    }

    @Override
    public void onLikeClicked(DPLikeButton v) {
        AdSession2.refreshLikeState(session);
        AdSession2.sendLikeEvent(session, true);
    }
}
