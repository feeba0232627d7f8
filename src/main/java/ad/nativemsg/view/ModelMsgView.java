package ad.nativemsg.view;

import android.content.Context;

import ad.manager.view.AdCallback;

/**
 * The "model" message template: the square message layout of {@link NativeMsgView} filled from one
 * ad. render binds the data; with a callback the view is put on screen under the ad's position,
 * without one the caller adds it with {@link #getLayoutParams()}.
 */
public class ModelMsgView extends NativeMsgView {

    public ModelMsgView(Context context) {
        this(context, null);
    }

    public ModelMsgView(Context context, AdViewStyle nativeData) {
        super(context, null, DEFAULT_STYLE, nativeData);
    }

    /** Binds nativeData (sizes from its param) and, when a callback is given, shows the view through it. */
    public void render(AdViewStyle nativeData, AdCallback callback) {
        bindNativeData(nativeData, nativeData.mADParam);
        if (callback != null && getParent() == null) {
            callback.addADView(this, adParam.getPositionName());
        }
    }
}
