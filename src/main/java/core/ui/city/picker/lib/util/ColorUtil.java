package core.ui.city.picker.lib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource helpers of the city picker. */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** The drawable (or color, as a drawable) with the given resource id. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
