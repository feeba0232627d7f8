package core.ui.city.picker.lib.util;

/**
 * Screen sizes in pixels, looked up once by the city picker and kept here; 0 until then.
 */
public final class ScreenUtils2 {

    /** Height of the status bar. */
    public static int statusBarHeight;
    /** Width of the default display. */
    public static int screenWidth;

    private ScreenUtils2() {
    }
}
