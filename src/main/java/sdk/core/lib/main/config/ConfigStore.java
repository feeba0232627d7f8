package sdk.core.lib.main.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Named text values of the SDK core (the native config values, the mini-game config): set one by one with
 * {@link #put}, or all at once from a JSON object text with {@link #parse}.
 */
public final class ConfigStore {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    /** Takes the members of the JSON object [text] as values; false when the text is not a JSON object. */
    public synchronized boolean parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, json.optString(key));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public synchronized Map<String, String> asMap() {
        return new HashMap<>(values);
    }
}
