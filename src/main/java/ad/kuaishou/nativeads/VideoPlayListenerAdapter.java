/*
 * Forwards Kuaishou native-video playback events to the media listener held in the AdViewStyle's
 * mMediaListener. The field is read afresh on each event and cast to VideoMediaListener. Play
 * start calls that listener's oOooo0Oo, and completion and error events are logged with their
 * details.
 */
package ad.kuaishou.nativeads;

import android.util.Log;

import com.kwad.sdk.api.KsNativeAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.nat.NativeData;

import java.util.Objects;

import ad.nativemsg.view.AdViewStyle;
import ad.nativemsg.view.VideoMediaListener;

public class VideoPlayListenerAdapter implements KsNativeAd.VideoPlayListener {

    public final AdViewStyle adViewStyle;

    public VideoPlayListenerAdapter(AdViewStyle adViewStyle) {
        this.adViewStyle = adViewStyle;
    }

    @Override
    public void onVideoPlayStart() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg onVideoPlayStart");
        NativeData.oo0O0oOo mediaListener = adViewStyle.mMediaListener;
        // The cast expects any listener set on the style to be a VideoMediaListener; any other
        // NativeData.oo0O0oOo type would raise ClassCastException here.
        if (mediaListener != null) {
            ((VideoMediaListener) mediaListener).oOooo0Oo();
        }
    }

    @Override
    public void onVideoPlayComplete() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg onVideoPlayComplete");
        NativeData.oo0O0oOo mediaListener = adViewStyle.mMediaListener;
        if (mediaListener != null) {
            Objects.requireNonNull((VideoMediaListener) mediaListener);
        }
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        // The SDK's what and extra codes are logged exactly as received.
        Log.i(KuaiShouAdapter.TAG, "KSAgent " + "    Msg onVideoPlayError,what=" + i + ",extra=" + i1);
        NativeData.oo0O0oOo mediaListener = adViewStyle.mMediaListener;
        if (mediaListener != null) {
            VideoMediaListener videoMediaListener = (VideoMediaListener) mediaListener;
        }
    }
}
