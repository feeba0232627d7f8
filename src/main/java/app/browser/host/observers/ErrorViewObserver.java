/*
 * Hides or shows the toolbar of a NewsDetailActivity each time a LiveData Boolean is emitted.
 */
package app.browser.host.observers;

import androidx.lifecycle.Observer;
import app.util.codec.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding6.WebPageBinding2;
import app.ui.base.binding2.BaseBindingActivity;
import app.util.codec.BooleanCheck;
import app.news.detail.NewsDetailActivity;

public final class ErrorViewObserver implements Observer {

    /**
     * Activity whose WebPageBinding2 toolbar is changed; it stays referenced for as long as this
     * observer is registered.
     */
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity host = this.activity;
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, TextDecoder.decode(new byte[]{}, 187));
        // When the check on the emitted Boolean passes, the toolbar root layout is set to GONE (8)
        // and takes no space. Otherwise it is set to VISIBLE (0).
        if (BooleanCheck.decodeEquals(new byte[]{}, 44, bool)) {
            ((WebPageBinding2) host.getBinding()).toolbar.rootLayout.setVisibility(8);
        } else {
            ((WebPageBinding2) host.getBinding()).toolbar.rootLayout.setVisibility(0);
        }
    }

    public ErrorViewObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
