/*
 * Holds loaded full-screen video ads keyed by ADParam id, with a capacity and a cached count.
 */
package ad.headline.internal;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoCache {
    public int capacity;
    public int cachedCount;
    public SparseArray<TTFullScreenVideoAd> videoAds = new SparseArray<>();
}
