package sdk.core.lib.main.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK core's app config, read once from the ConfigVigame.xml asset (CoreManager.init): the raw
 * {@link #values} by tag name and the fields parsed from them.
 */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public boolean initialized;
    public final Map<String, String> values = new HashMap<>();

    public int screenOrientation = 1;
    public boolean debug;
    public String gameOpenActivity = "";
    public String splashFile = "";
    public boolean isSdk;
    public boolean withSplashAd;
    public boolean noSplash;
    public boolean blackFirst;
    public boolean fixSpecialScreen;
    public boolean copyright;
    public boolean autoFullScreen;
    public int appDelayTime;
    public int companyIndex;
    public boolean healthEnable;
    public boolean healthMsgEnable;
    public String copyrightPerson = "";
    public String copyrightNum = "";
    public String publicationNum = "";
    public String publicationPerson = "";
    public String registeredNum = "";
    public int healthColor = -16777216;
    public int healthBottom = -1;
    public boolean isBC;
    public boolean adTest;
    public boolean hideUpdateWin;
    public String policyUrl = "";
    public String agreementUrl = "";
    /** Load the native library under the name that the config's SoKey gives (LibraryNameResolver). */
    public boolean useSoKey;
    /** 0 gives a half-width banner on every screen; otherwise only near-square screens get one. */
    public int bannerMode = 1;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public String getValue(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public boolean parseBoolean(String text, boolean defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        String value = text.trim();
        if (value.equalsIgnoreCase("true") || value.equals("1")) return true;
        if (value.equalsIgnoreCase("false") || value.equals("0")) return false;
        return defaultValue;
    }

    public int parseInt(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) return defaultValue;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
