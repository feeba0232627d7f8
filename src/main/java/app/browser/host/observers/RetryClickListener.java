/*
 * Click handler that asks the NewsDetailActivity to go back or finish through goBackOrFinish; it
 * reloads nothing.
 */
package app.browser.host.observers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.ByteStringDecoder;
import app.news.detail.NewsDetailActivity;

public final class RetryClickListener implements View.OnClickListener {

    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity host = this.activity;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 232));
        // The clicked view is ignored, so the same listener can be attached to any view of this
        // activity.
        host.goBackOrFinish();
    }

    public RetryClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
