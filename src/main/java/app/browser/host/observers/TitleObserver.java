/*
 * Copies each non-null title string emitted by a LiveData into the title text view of a
 * NewsDetailActivity.
 */
package app.browser.host.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding6.WebPageBinding2;
import app.ui.base.binding2.BaseBindingActivity;
import app.util.codec.ByteStringDecoder;
import app.news.detail.NewsDetailActivity;

public final class TitleObserver implements Observer {

    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity host = this.activity;
        String str = (String) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 108));
        // Null emissions are skipped rather than clearing the text, so the last title shown stays
        // on screen until a new non-null title arrives.
        if (str != null) {
            ((WebPageBinding2) host.getBinding()).titleText.setText(str);
        }
    }

    public TitleObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
