/*
 * Shows or hides the progress bar of a NewsDetailActivity each time a LiveData Boolean is emitted.
 */
package app.browser.host.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding6.WebPageBinding2;
import app.ui.base.binding2.BaseBindingActivity;
import app.util.codec.ByteStringDecoder;
import app.util.codec.BooleanCheck;
import app.news.detail.NewsDetailActivity;

public final class LoadingObserver implements Observer {

    /**
     * Activity whose WebPageBinding2 progress bar is toggled; it stays referenced while this
     * observer is registered.
     */
    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity host = this.activity;
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 150));
        // A passing check makes the progress bar VISIBLE (0). Any other result sets it to GONE
        // (8), so the layout closes the gap it leaves.
        if (BooleanCheck.decodeEquals(new byte[]{}, 173, bool)) {
            ((WebPageBinding2) host.getBinding()).progressBar.setVisibility(0);
        } else {
            ((WebPageBinding2) host.getBinding()).progressBar.setVisibility(8);
        }
    }

    public LoadingObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
