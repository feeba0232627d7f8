/*
 * Handles WebView download requests by handing the URL to another activity through an Intent
 * instead of downloading it in the app.
 */
package app.browser.host.observers;

import app.util.codec.TextDecoder;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.files.AppHolder;
import app.util.codec.ByteStringDecoder;

public final class DownloadStarter implements DownloadListener {

    /**
     * A single shared instance is used; the listener keeps no fields, so one object can serve
     * every WebView.
     */
    public static final DownloadStarter INSTANCE = new DownloadStarter();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        int defaultMode = BrowserState.DEFAULT_CODE;
        try {
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, 79), Uri.parse(url));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when it is
            // called on a context that is not an Activity.
            intent.addFlags(268435456);
            intent.addCategory(TextDecoder.decode(new byte[]{}, 84));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
