/*
 * Reads one system property whose name depends on which ROM type RomDetector reports. It does so
 * by reflectively calling a static method declared on Build that takes one String. The Method is
 * looked up lazily and cached in propertyMethod with double-checked locking. A failed lookup or
 * invocation, a null or empty result, or a value equal to one decoded sentinel string all make the
 * method return "".
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.platform.rom.check.RomDetector;
import app.util.codec.StringDecoder;
import app.util.codec.ByteStringDecryptor;

public class SystemPropertyReader {

    static {
        // Decodes four strings when the class loads and discards the results.
        StringDecoder.decryptString(new byte[]{}, 204);
        StringDecoder.decryptString(new byte[]{}, 30);
        ByteStringDecryptor.decrypt(new byte[]{}, 127);
        StringDecoder.decryptString(new byte[]{}, 157);
    }

    public Method propertyMethod;

    public String getSystemProperty() {
        String key = "";
        // These are separate ifs, not else-if, so when several checks pass the last one wins; if
        // none pass, key stays "".
        if (RomDetector.isBaseRom()) {
            key = ByteStringDecryptor.decrypt(new byte[]{}, 171);
        }
        if (RomDetector.isOverlayRom()) {
            key = StringDecoder.decryptString(new byte[]{}, 254);
        }
        if (RomDetector.isVendorRom()) {
            key = StringDecoder.decryptString(new byte[]{}, 14);
        }
        if (RomDetector.isCustomRom()) {
            key = StringDecoder.decryptString(new byte[]{}, 8);
        }

        if (propertyMethod == null) {
            synchronized (this) {
                // The second check under the lock stops two threads from both doing the reflective
                // lookup.
                if (propertyMethod == null) {
                    Method method = null;
                    try {
                        // If the method is absent, propertyMethod stays null, so every later call
                        // repeats this lookup and returns "".
                        method = Build.class.getDeclaredMethod(ByteStringDecryptor.decrypt(new byte[]{}, 169), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (method != null) {
                        method.setAccessible(true);
                        propertyMethod = method;
                    }
                }
            }
        }
        String value = null;
        if (propertyMethod != null) {
            try {
                // The receiver is null because the target method is static.
                value = (String) propertyMethod.invoke(null, key);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (value == null) {
                value = "";
            }
        } else {
            value = "";
        }
        // A value equal to the decoded sentinel is treated as unset.
        if (TextUtils.isEmpty(value) || StringDecoder.decryptString(new byte[]{}, 1).equals(value)) {
            return "";
        }
        return value;
    }
}
