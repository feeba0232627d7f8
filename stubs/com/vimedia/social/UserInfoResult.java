// Stand-in for the vimedia social module (com.vimedia.*): the user info of a logged-in user, as key/value pairs.
package com.vimedia.social;

import java.util.HashMap;
import java.util.Map;

public class UserInfoResult {
    private final HashMap<String, Object> values = new HashMap<>();

    public UserInfoResult(Map<String, ?> values) {
        if (values != null) {
            this.values.putAll(values);
        }
    }

    /** Copies every value into the map. */
    public void fillMap(Map<String, Object> target) {
        target.putAll(values);
    }
}
