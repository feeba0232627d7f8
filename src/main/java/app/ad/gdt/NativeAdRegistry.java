/*
 * Keeps a map from string keys to AdEntry objects, which hold no fields.
 */
package app.ad.gdt;

import java.util.HashMap;

public class NativeAdRegistry {

    public HashMap<String, AdEntry> adMap = new HashMap<>();

    public static class AdEntry {

    }
}
