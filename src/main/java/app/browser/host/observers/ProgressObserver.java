/*
 * Observer that copies each emitted progress value onto the progress bar in the news detail
 * activity's page binding. It must be registered for a stream of Integer values.
 */
package app.browser.host.observers;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import app.news.detail.NewsDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding6.WebPageBinding2;
import app.ui.base.binding2.BaseBindingActivity;
import app.util.codec.StringDecoder;

public final class ProgressObserver implements Observer {
    public final NewsDetailActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity owner = this.owner;
        // A non-Integer value fails here with a cast exception.
        Integer p = (Integer) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decryptString(new byte[]{}, 76));
        ProgressBar progressBar = ((WebPageBinding2) owner.getBinding()).progressBar;
        // A null value throws here with a message, before unboxing could fail on it.
        Intrinsics.checkNotNullExpressionValue(p, StringDecoder.decryptString(new byte[]{}, 192));
        progressBar.setProgress(p.intValue());
    }

    public ProgressObserver(NewsDetailActivity activity) {
        this.owner = activity;
    }
}
