/*
 * Holds SparseArray caches, keyed by int, of GDT express ad views and of container view groups,
 * plus a slot index.
 */
package app.ad.gdt;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 信息流广告本地缓存类
 */
public class NativeAdViewCache {
    public int slotIndex;
    public SparseArray<NativeExpressADView> expressViews;
    public SparseArray<ViewGroup> containerViews;

    public NativeAdViewCache() {
        new SparseArray<>();
        expressViews = new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();
        containerViews = new SparseArray<>();
    }
}
