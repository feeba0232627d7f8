/*
 * Reapplies the user's font-size level to the WebView of a NewsDetailActivity whenever the
 * observed LiveData emits. The emitted value itself is never read. Each emission only triggers a
 * fresh read of FontSettings and an update of the WebView's text zoom percentage.
 */
package app.browser.host.observers;

import androidx.lifecycle.Observer;
import lib.settings.ui.font.FontSettings;
import app.util.codec.TextDecoder;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding6.WebPageBinding2;
import app.ui.base.binding2.BaseBindingActivity;
import ad.callback.ApiResponse;
import app.util.codec.ByteStringDecoder;
import app.news.detail.NewsDetailActivity;

public final class TextZoomObserver implements Observer {

    public final NewsDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity host = this.activity;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(host, ByteStringDecoder.decode(new byte[]{}, 238));
        // The level is read at every emission rather than cached, so a level changed elsewhere
        // takes effect on the next emission.
        int textSizeLevel = FontSettings.Companion.getInstance().fontSizeLevel();
        BrowserState viewModel = (BrowserState) host.getViewModel();
        WebView webView = ((WebPageBinding2) host.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, ByteStringDecoder.decode(new byte[]{}, 166));
        // This throws a NullPointerException if the activity has no view model yet, so this
        // observer must fire only after the view model exists.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(webView, ByteStringDecoder.decode(new byte[]{}, 39));
        // The zoom set below is a percentage, chosen by a nested ternary that tests level 1 first
        // and then level 2. Level 2 passes the first != test and fails the second, giving 140;
        // level 0 passes both and gives 100.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, TextDecoder.decode(new byte[]{}, 124));
        // level 1 -> 120%, level 2 -> 140%, anything else -> 100%
        settings.setTextZoom(textSizeLevel != 1 ? textSizeLevel != 2 ? 100 : 140 : 120);
    }

    public TextZoomObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
