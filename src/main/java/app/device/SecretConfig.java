/*
 * Holds one shared logger, named by a string decoded at class load, and a static int field.
 */
package app.device;

import app.logging.Log2;
import app.util.codec.ByteStringDecryptor;

public class SecretConfig {

    public static Log2.Logger defaultKey = Log2.getLogger(ByteStringDecryptor.decrypt(new byte[]{}, 58));
    public static int revision;
}
