package sdk.core.lib.main.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A channel config of the SDK core (the MM channel, the ad settings): the values of its JSON text. {@link #parse}
 * gives null for a text that is not a JSON object.
 */
public final class ChannelParser {
    public final Map<String, String> values = new HashMap<>();

    public static ChannelParser parse(String text) {
        if (text == null) return null;
        try {
            JSONObject json = new JSONObject(text);
            ChannelParser parser = new ChannelParser();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                parser.values.put(key, json.optString(key));
            }
            return parser;
        } catch (JSONException e) {
            return null;
        }
    }

    public String get(String key) {
        return values.get(key);
    }
}
