/*
 * Holds views keyed by int id in a SparseArray, alongside a separate view count.
 */
package ad.headline.internal;

import android.util.SparseArray;
import android.view.View;

public class SlotViewCache {
    public int viewCount;
    public SparseArray<View> views;

    public SlotViewCache() {
        new SparseArray<>();
        new SparseArray<>();
        views = new SparseArray<>();
    }
}
