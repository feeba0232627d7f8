/*
 * Close callback that destroys the wrapped GDT express view when the ADParam invokes it; a null
 * view is ignored.
 */
package app.ad.gdt;

import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.vimedia.ad.common.ADParam;

public class ViewDestroyCallback implements ADParam.oo0O0oOo {

    public final NativeExpressADView view;

    public ViewDestroyCallback(NativeExpressADView nativeExpressADView) {
        this.view = nativeExpressADView;
    }

    @Override
    public void oOooo0Oo() {
        if (view != null) {
            view.destroy();
            Log.i("ad-gdt", "nativeExpressADView  destroy");
        }
    }
}
