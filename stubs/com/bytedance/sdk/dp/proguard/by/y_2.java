// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): its reflection helper, under its obfuscated names: ooO000O loads a class
// (throws when it is absent), oo0ooO0o picks a static field, ooOOoO00 reads it.
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Field;

public final class y_2 {
    private final Class<?> type;
    private Field field;

    private y_2(Class<?> type) {
        this.type = type;
    }

    public static y_2 ooO000O(String className) throws ClassNotFoundException {
        return new y_2(Class.forName(className));
    }

    public y_2 oo0ooO0o(String fieldName) throws NoSuchFieldException {
        Field found = type.getDeclaredField(fieldName);
        found.setAccessible(true);
        field = found;
        return this;
    }

    public Object ooOOoO00() throws IllegalAccessException {
        if (field == null) {
            throw new IllegalStateException("no field selected");
        }
        return field.get(null);
    }
}
