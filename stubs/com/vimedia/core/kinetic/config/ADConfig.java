// Stand-in for the vimedia ad SDK (com.vimedia.*): the ad configuration (the list of ad positions). oOooo0Oo parses
// the configuration text, a JSON object {"positions":[{"name","type","openType","code","strategy"}]}, and makes it the
// current one. The SDK's own obfuscated member names are kept as the app calls them.
package com.vimedia.core.kinetic.config;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ADConfig {
    /** One ad position. */
    public static class ADPosition {
        /** Position name. */
        public String ooO000O;
        public String type;
        public String openType;
        /** The network's slot (template) id. */
        public String oO0000oO;
        public String strategy;
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    private static volatile ADConfig current;

    /** The positions of this configuration. */
    public final ADPositionList ooO000O = new ADPositionList();

    /** Parses a configuration text and makes it the current configuration; null when the text can't be read. */
    public static ADConfig oOooo0Oo(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(text);
            ADConfig config = new ADConfig();
            JSONArray positions = root.optJSONArray("positions");
            if (positions != null) {
                for (int i = 0; i < positions.length(); i++) {
                    JSONObject item = positions.getJSONObject(i);
                    ADPosition position = new ADPosition();
                    position.ooO000O = item.optString("name", null);
                    position.type = item.optString("type", null);
                    position.openType = item.optString("openType", position.type);
                    position.oO0000oO = item.optString("code", null);
                    position.strategy = item.optString("strategy", position.ooO000O);
                    if (!TextUtils.isEmpty(position.ooO000O)) {
                        config.ooO000O.add(position);
                    }
                }
            }
            current = config;
            return config;
        } catch (JSONException e) {
            Log.w("ADConfig", "unreadable ad config: " + e.getMessage());
            return null;
        }
    }

    /** The current configuration, or null before one is parsed. */
    public static ADConfig getCurrent() {
        return current;
    }

    /** The position of that name in the current configuration, or null. */
    public static ADPosition findPosition(String name) {
        ADConfig config = current;
        if (config == null || name == null) {
            return null;
        }
        for (ADPosition position : config.ooO000O) {
            if (name.equals(position.ooO000O)) {
                return position;
            }
        }
        return null;
    }
}
