package ad.nativemsg.view;

import com.vimedia.ad.nat.NativeData;

/**
 * On close, removes this ad's view from adCache.viewMap, keyed by the same object.
 */
public class NativeCloseListener implements AdView.CloseListener {

    public final AdTracker adCache;
    public final NativeData nativeData;

    public NativeCloseListener(AdTracker adCache, NativeData nativeData) {
        this.adCache = adCache;
        this.nativeData=nativeData;
    }

    @Override
    public void onClose() {

        adCache.viewMap.remove(nativeData.mADParam);
    }
}
