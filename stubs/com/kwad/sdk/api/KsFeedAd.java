// Stand-in for Kuaishou ads (com.kwad.sdk): one template (feed) ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Declarations only; behaviour comes from implementing classes.
 */
public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);
}
