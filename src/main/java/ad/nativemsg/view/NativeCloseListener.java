package ad.nativemsg.view;

import com.vimedia.ad.nat.NativeData;

/**
 * On close, removes this ad's ADParam from adCache.adParams, keyed by the same object.
 */
public class NativeCloseListener implements AdView.CloseListener {

    public final DislikeManager adCache;
    public final NativeData nativeData;

    public NativeCloseListener(DislikeManager adCache, NativeData nativeData) {
        this.adCache = adCache;
        this.nativeData=nativeData;
    }

    @Override
    public void onClose() {

        adCache.adParams.remove(nativeData.mADParam);
    }
}
