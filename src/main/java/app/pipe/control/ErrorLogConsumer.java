/*
 * Logs a Throwable from an RxJava stream at error level with a fixed message. The message is
 * decoded from bytes by the same chained-XOR scheme the success consumers use, then a key XOR on
 * byte 0.
 */
package app.pipe.control;

import app.logging.Log2.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable p1) {
        PushReceiver instance = PushReceiver.instance;
        Logger logger = AppItemClickListener.getLogger();
        byte[] bytes = {-78, -35, -77, -64, -87, -51, -88, -38, -6, -119, -27, -59, -96, -46, -96, -49, -67};
        // undo the chained XOR over the message bytes
        int prev;
        // The 17 bytes are decoded again on every call, so nothing is cached between errors.
        for (int index = 16; index >= 1; index = prev) {
            byte current = bytes[index];
            prev = index - 1;
            bytes[index] = (byte) (current ^ bytes[prev]);
        }
        bytes[0] = (byte) ((byte) 209 ^ bytes[0]);
        logger.error(p1, new String(bytes, Charsets.UTF_8));
    }
}
