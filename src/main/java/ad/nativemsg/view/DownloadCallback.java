/*
 * Each download event of the ad rewrites the text of buttonView, so the button shows the state of
 * the last event it received.
 */
package ad.nativemsg.view;

import com.vimedia.ad.nat.NativeData;

/**
 * Shows the download state of an app ad on the button of a NativeMsgView.
 */
public class DownloadCallback implements NativeData.DownloadListener {
    public final NativeMsgView view;

    public DownloadCallback(NativeMsgView view) {
        this.view = view;
    }

    @Override
    public void onDownloadProgress(int percent) {
        // The percent is put into the label as given: 40 gives the progress label ending in 40%.
        view.buttonView.setText("下载" + percent + "%");
    }

    @Override
    public void onDownloadFinished() {
        view.buttonView.setText("点击安装");
    }

    @Override
    public void onDownloadFailed(int code, String message) {
        // A failure puts the button back to its download prompt; code and message are not shown.
        view.buttonView.setText("点击下载");
    }

    @Override
    public void onInstalled() {
        view.buttonView.setText("点击打开");
    }
}
