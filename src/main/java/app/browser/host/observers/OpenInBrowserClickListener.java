/*
 * On click, loads a page into the activity's own WebView through its BrowserState view model,
 * rather than handing the page to another app.
 */
package app.browser.host.observers;

import app.util.codec.TextDecoder;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding6.WebPageBinding2;
import app.util.codec.ByteStringDecoder;
import app.news.detail.NewsDetailActivity;

public final class OpenInBrowserClickListener implements View.OnClickListener {

    public final NewsDetailActivity activity;

    @Override
    public final void onClick(View view) {
        NewsDetailActivity host = this.activity;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 152));
        BrowserState viewModel = (BrowserState) host.getViewModel();
        WebView webView = ((WebPageBinding2) host.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 166));
        // The URL the view model last recorded is used first. Only a null falls back to the
        // activity's URL; an empty string would still be passed on to loadUrl.
        String str = ((BrowserState) host.getViewModel()).getCurrentUrl();
        if (str == null) {
            str = host.getUrl();
        }
        viewModel.loadUrl(webView, str);
    }

    public OpenInBrowserClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
