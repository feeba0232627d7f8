/*
 * Forwards clicks on a view to an AdStatusReporter's onClick with a null argument. The clicked
 * view is ignored, and a null reporter makes the click do nothing.
 */
package app.ad.log;

import android.view.View;

import app.ad.loader.AdStatusReporter;

public final class ClickHandler implements View.OnClickListener {
    public final AdStatusReporter holder;

    public ClickHandler(AdStatusReporter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AdStatusReporter reporter = this.holder;
        if (reporter != null) {
            reporter.onClick(null);
        }
    }
}
