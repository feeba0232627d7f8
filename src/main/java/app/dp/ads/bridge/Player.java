/*
 * Base holder for draw feed pages, with hooks for visibility, show, hide, pause, release and a
 * more-actions menu. Each hook is a no-op unless a subclass overrides it.
 */
package app.dp.ads.bridge;

import android.app.Activity;

import app.dp.sdk.core.ads.ad.AdEventDispatcher.AdEventListener;
import app.dp.sdk.core.base.widget.BaseListAdapter;

public abstract class Player<DT> extends BaseListAdapter.ItemHolder<DT> {

    public void setUserVisible(boolean visible) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onMoreAction(Activity ctx, AdEventListener listener) {
    }
}
