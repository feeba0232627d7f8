package sdk.core.kit.main.natives;

import android.text.TextUtils;

import sdk.core.lib.main.config.AdConfig;

/**
 * The file name under which the SDK core's native library ships: the config's SoKey value names it
 * ({@code lib<SoKey>.so}) when set, else the library keeps its own name.
 */
public final class LibraryNameResolver {
    private static final LibraryNameResolver INSTANCE = new LibraryNameResolver();

    private LibraryNameResolver() {
    }

    public static LibraryNameResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String fileName) {
        String key = AdConfig.getInstance().getValue("SoKey", "");
        if (TextUtils.isEmpty(key)) return fileName;
        return "lib" + key + ".so";
    }
}
