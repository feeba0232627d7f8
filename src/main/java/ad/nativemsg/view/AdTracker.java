package ad.nativemsg.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.vimedia.ad.common.ADParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The self-rendered "msg" ad views now on screen, keyed by the param of the ad each one shows.
 */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public final Map<ADParam, View> viewMap = new ConcurrentHashMap<>();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    /** Takes off screen and forgets every tracked view whose ad belongs to the given position. */
    public void closeByPosition(String positionName) {
        Iterator<Map.Entry<ADParam, View>> iterator = viewMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ADParam, View> entry = iterator.next();
            if (positionName == null || !positionName.equals(entry.getKey().getPositionName())) {
                continue;
            }
            iterator.remove();
            View view = entry.getValue();
            if (view instanceof AdView) {
                ((AdView) view).closeAd();
            } else if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
        }
    }
}
