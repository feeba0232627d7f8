/*
 * Holds the draw feed's item list, shown through Player holders, and supports swapping the whole
 * list or removing one item. replaceData marks the active controller visible, runs the caller's
 * callback, then swaps in the new list and releases and forgets that controller. removeAt deletes
 * one item and records a RemovedItem when the removed object is a recognised kind.
 */
package app.dp.ads.bridge;

import android.content.Context;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.dp.sdk.core.ads.ad.AdData;
import app.dp.sdk.core.ads.model.DrawVideoItem;
import app.dp.sdk.core.base.widget.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawListAdapter extends BaseListAdapter<Player> {
    public DPWidgetDrawParams drawParams;
    public Map<String, Object> extras;

    public int count = 0;
    public AdData preloadParams;
    public AdData listParams;
    public AdData loadingParams;
    public DrawListAdapterCallback listener;
    /**
     * A value of -1 means no page is selected, and replaceData resets it to that after every swap.
     */
    public int lastSelected = -1;
    /**
     * Grows by one for each recognised removal in removeAt, and nothing in this class clears it.
     */
    public List<RemovedItem> placeholders = new ArrayList<>();

    public Player activeController;
    public String scene;
    public String categoryId;

    public int mode;

    public interface DrawListAdapterCallback {
    }

    public DrawListAdapter(Context mContext, Map<String, Object> extras) {
        super(mContext);
        this.extras = extras;
    }

    /**
     * 用于在外部手动刷新数据
     */
    public void replaceData(List<Object> data, final Runnable finish) {
        // The old controller is marked visible, and the finish callback runs, before the list is
        // swapped.
        if (activeController != null) {
            activeController.setUserVisible(true);
        }

        if (finish != null) {
            finish.run();
        }

        // The list is cleared even when data is null, which leaves the adapter empty.
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
        lastSelected = -1;

        // The controller is released only after the new data is in place, and it is nulled so a
        // second call skips it.
        if (activeController != null) {
            activeController.onRelease();
            activeController = null;
        }
    }

    public Object removeAt(int pos) {
        Object removed = null;
        // An out-of-range position removes nothing and returns null, so no placeholder is
        // recorded.
        if (pos >= 0 && pos < dataList.size()) {
            removed = dataList.remove(pos);
            notifyItemRangeRemoved(pos, 1);
        }
        // The checks run in the order ad, live, video, so a DrawVideoItem that is none of these
        // adds no placeholder.
        if (removed instanceof DrawVideoItem) {
            DrawVideoItem item = (DrawVideoItem) removed;
            if (item.isAd()) {
                placeholders.add(new RemovedItem());
            } else if (item.isLive()) {
                placeholders.add(new RemovedItem());
            } else if (item.isVideo()) {
                placeholders.add(new RemovedItem());
            }
        } else if (removed instanceof DrawPlaceholderItem) {
            placeholders.add(new RemovedItem());
        } else if (removed instanceof DrawCommentPlaceholder) {
            placeholders.add(new RemovedItem());
        }
        return removed;
    }
}
