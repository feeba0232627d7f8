package base.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.storage.files.ThemeUtils;

/** Colour values of the current theme. */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** The theme's primary colour (its colorPrimary) as a colour value. */
    public static int getThemeColor(Context context) {
        return ContextCompat.getColor(context, ThemeUtils.getPrimaryColor(context));
    }
}
