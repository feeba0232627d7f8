package app.device;

import app.common.util.support.logging.core.Loggers;
import app.util.codec.ByteStringDecryptor;

public class SecretConfig {

    public static Loggers.Logger defaultKey = Loggers.getLogger(ByteStringDecryptor.decrypt(new byte[]{}, 58));
    public static int revision;
}
