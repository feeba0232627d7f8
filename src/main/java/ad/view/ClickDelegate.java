/*
 * Forwards view clicks to the click listener held by an ad banner.
 */
package ad.view;

import android.view.View;

import app.ad.manager.model.AdBanner;

public final class ClickDelegate implements View.OnClickListener {
    public final AdBanner target;

    public ClickDelegate(final AdBanner target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final AdBanner this_$iv = this.target;

        // The listener is read at click time, so one set or cleared later is honoured; a null
        // listener ignores the click.
        final View.OnClickListener clickListener = this_$iv.clickListener;
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
