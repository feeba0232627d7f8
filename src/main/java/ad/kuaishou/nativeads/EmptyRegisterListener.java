/*
 * Implements NativeData.oO0000oO with a method that does nothing, so registering views for a feed
 * ad performs no binding work.
 */
package ad.kuaishou.nativeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

public class EmptyRegisterListener implements NativeData.oO0000oO {
    @Override
    public void oOooo0Oo(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {

    }
}
