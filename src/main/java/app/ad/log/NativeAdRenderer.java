/*
 * Callback that hands a container and a list of views to its NativeData. accept casts its two
 * arguments to a ViewGroup and a List, null-checks the stored NativeData, and passes both on
 * together with layout parameters.
 */
package app.ad.log;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import ad.callback.BiConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRenderer implements BiConsumer {
    public final NativeData nativeData;

    public NativeAdRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void accept(Object container, Object clickableViews) {
        NativeData nativeData = this.nativeData;
        ViewGroup viewGroup = (ViewGroup) container;
        List list = (List) clickableViews;
        Intrinsics.checkNotNull(nativeData, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 41));
        // Width and height of -1 are MATCH_PARENT, so the layout parameters make the content fill
        // the container.
        nativeData.ooOOoO00(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
