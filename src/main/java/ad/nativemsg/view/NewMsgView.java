package ad.nativemsg.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.vimedia.ad.common.ADParam;

/**
 * The message template of sub-styles 4-6: the message layout of {@link NativeMsgView} that places
 * itself at the given size and position over the activity's content instead of joining a shared
 * ad layout.
 */
public class NewMsgView extends NativeMsgView {

    public NewMsgView(Context context, AdViewStyle nativeData) {
        super(context, null, DEFAULT_STYLE, nativeData);
    }

    /**
     * Binds this view's ad with the param's width, height, x and y (the caller writes them into the
     * param) and adds it over the content of the activity it was made for. Without such an activity
     * the open fails.
     */
    public void showAt(ADParam param, int width, int height, int x, int y) {
        Log.i("NewMsgView", "showAt width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);
        bindNativeData(nativeData, param);
        ViewGroup content = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            content = ((Activity) context).findViewById(android.R.id.content);
        }
        if (content == null) {
            param.openFail("-20", "no activity to show the msg view");
            return;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, getLayoutParams());
        param.onADShow();
    }
}
