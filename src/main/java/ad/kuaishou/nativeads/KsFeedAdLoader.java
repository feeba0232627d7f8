/*
 * Receives the result of a Kuaishou feed-ad request and turns the first returned ad into an
 * SDK-rendered view on the supplied AdViewStyle. On success the view becomes mediaView, view
 * registration is set to the do-nothing EmptyRegisterListener, and the ADParam is told the native
 * data loaded. Clicks, shows and dislikes are then forwarded to that same ADParam. An error, a
 * null list or an empty list marks the ADParam as failed instead.
 */
package ad.kuaishou.nativeads;

import android.util.Log;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import java.util.List;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import app.util.text.StringBuildHelper;

public class KsFeedAdLoader implements KsLoadManager.FeedAdListener {

    public final ADParam adParam;
    public final AdViewStyle nativeData;

    public KsFeedAdLoader(ADParam adParam, AdViewStyle adStyle) {
        this.adParam = adParam;
        nativeData = adStyle;
    }

    @Override
    public void onError(int i, String s) {
        StringBuildHelper.logInfoConcat("loadyuan  onError", s, KuaiShouAdapter.TAG);
        // The integer code is turned into a string for the status, e.g. code 5 becomes "5".
        adParam.setStatusLoadFail(i + "", s);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        Log.i(KuaiShouAdapter.TAG, "loadyuan  onFeedAdLoad");
        if (list != null && !list.isEmpty()) {
            // Only the first ad is used; any further ads in the list are ignored.
            KsFeedAd ksFeedAd = list.get(0);
            View view = ksFeedAd.getFeedView(AdController.sharedInstance().application);
            nativeData.mediaView = view;
            nativeData.mRegisterListener = new EmptyRegisterListener();
            adParam.setNativeDataLoadSuccess(nativeData);
            ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    adParam.onClicked();
                    Log.i(KuaiShouAdapter.TAG, "onAdClicked");
                }

                @Override
                public void onAdShow() {
                    adParam.onADShow();
                }

                @Override
                public void onDislikeClicked() {
                    Log.i(KuaiShouAdapter.TAG, "onDislikeClicked");
                    // On dislike, ads opened as "plaque" also get openSuccess. In every case the
                    // view at the ad's position name is then dismissed through AdController.
                    if (adParam.getOpenType().equals("plaque")) {
                        adParam.openSuccess();
                    }
                    AdController.sharedInstance().dismissYuansView(adParam.getPositionName());
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    Log.i(KuaiShouAdapter.TAG, "onDownloadTipsDialogShow");
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    Log.i(KuaiShouAdapter.TAG, "onDownloadTipsDialogDismiss");
                }
            });
        } else {
            adParam.setStatusLoadFail("", "feed ad list is empty");
        }
    }
}
