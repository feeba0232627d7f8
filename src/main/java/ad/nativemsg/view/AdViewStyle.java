package ad.nativemsg.view;

import android.content.Context;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

/**
 * The native ad data that the app's network adapters (GDT, Baidu, Kuaishou, Pangle feed) fill in and that the native
 * ad views ({@link NativeMsgView}, {@link NativePlaqueView} ...) render: the SDK's {@link NativeData} of one request,
 * so that it travels through the SDK as such and the views take it back by a cast.
 */
public class AdViewStyle extends NativeData {

    public AdViewStyle(Context context, ADParam param) {
        super(context, param);
    }
}
