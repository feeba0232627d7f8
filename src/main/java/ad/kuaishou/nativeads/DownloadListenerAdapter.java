/*
 * Relays Kuaishou app-download callbacks to the download listener held in the given AdViewStyle's
 * mDownloadListener. The field is read again on every callback rather than cached, so a listener
 * attached after construction still gets later events. Idle and download-started events are not
 * forwarded.
 */
package ad.kuaishou.nativeads;

import com.kwad.sdk.api.KsAppDownloadListener;
import com.vimedia.ad.nat.NativeData;

import ad.nativemsg.view.AdViewStyle;

public class DownloadListenerAdapter implements KsAppDownloadListener {

    public final AdViewStyle adViewStyle;

    public DownloadListenerAdapter(AdViewStyle adViewStyle) {
        this.adViewStyle = adViewStyle;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onProgressUpdate(int i) {
        // The progress value is passed to ooO000O as received; nothing is sent while
        // mDownloadListener is null.
        NativeData.oOooo0Oo downloadListener = adViewStyle.mDownloadListener;
        if (downloadListener != null) {
            downloadListener.ooO000O(i);
        }
    }

    @Override
    public void onDownloadFinished() {
        NativeData.oOooo0Oo downloadListener = adViewStyle.mDownloadListener;
        if (downloadListener != null) {
            downloadListener.oO0000oO();
        }
    }

    @Override
    public void onDownloadFailed() {
        NativeData.oOooo0Oo downloadListener = adViewStyle.mDownloadListener;
        if (downloadListener != null) {
            // The SDK failure callback carries no detail, so a fixed code of -1 and an empty
            // message are passed on.
            downloadListener.oOooo0Oo(-1, "");
        }
    }

    @Override
    public void onInstalled() {
        NativeData.oOooo0Oo downloadListener = adViewStyle.mDownloadListener;
        if (downloadListener != null) {
            downloadListener.oo0O0oOo();
        }
    }
}
