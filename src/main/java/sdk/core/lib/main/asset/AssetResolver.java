package sdk.core.lib.main.asset;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the name of an SDK core asset to the asset that holds it: a name registered with {@link #register} (an
 * encoded replacement) or, by default, the name itself.
 */
public final class AssetResolver {
    private static final AssetResolver INSTANCE = new AssetResolver();
    private final Map<String, String> replacements = new HashMap<>();

    private AssetResolver() {
    }

    public static AssetResolver getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String name, String replacement) {
        replacements.put(name, replacement);
    }

    public synchronized String resolve(String name) {
        String replacement = replacements.get(name);
        return replacement != null ? replacement : name;
    }
}
