package ad.nativemsg.view;

import com.vimedia.ad.nat.NativeData;

/**
 * The media listener that a native ad view puts in its data's mMediaListener to hear about the ad's
 * video; the network adapters cast the listener back to this type and tell it when playback starts.
 */
public interface VideoMediaListener extends NativeData.oo0O0oOo {

    /** The ad's video started playing: the same as the SDK's start callback. */
    default void onVideoStart() {
        oOooo0Oo();
    }
}
