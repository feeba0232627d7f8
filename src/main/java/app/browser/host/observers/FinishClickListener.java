/*
 * Closes the news detail activity it was built with whenever the listened view is clicked,
 * ignoring which view fired the click.
 */
package app.browser.host.observers;

import android.app.Activity;
import android.view.View;

import app.news.detail.NewsDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.StringDecoder;

public final class FinishClickListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        // Throws at once if the stored activity is null, so finish is never reached with nothing
        // to close.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decryptString(new byte[]{}, 10));
        activity.finish();
    }

    public FinishClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
