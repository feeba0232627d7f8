/*
 * Opens the given dislike dialog when a CloseableBannerView's close button is tapped, so closing
 * the banner goes through the dislike reason choice.
 */
package ad.headline.internal;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import adsdk.base.ad.view.CloseableBannerView;

public class DislikeDialogOpener implements CloseableBannerView.CloseListener {
    public final TTAdDislike dislikeDialog;

    public DislikeDialogOpener(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    @Override
    public void onCloseClick() {
        dislikeDialog.showDislikeDialog();
    }
}
