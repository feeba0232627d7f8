/*
 * Click listener that makes the owning news fragment load its tabs again, ignoring which view was
 * clicked.
 */
package app.news.multi;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsMultiFragment activity;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment activity = this.activity;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(activity, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 183));
        // Runs on every click, so repeated taps start repeated loads.
        activity.loadTab();
    }

    public CloseClickListener(NewsMultiFragment activity) {
        this.activity = activity;
    }
}
