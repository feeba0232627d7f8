package app.browser.host.observers;

import android.view.View;

import AppCore.Jvm.NullChecks.Preconditions;

import app.text.cipher.bytes.ByteStringDecoder;
import app.news.detail.NewsDetailActivity;

public final class RetryClickListener implements View.OnClickListener {

    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity host = this.activity;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Preconditions.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 232));
        host.reload();
    }

    public RetryClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
