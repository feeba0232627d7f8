/*
 * Reacts to a Boolean success signal on behalf of a PushReceiver. True runs the stored Runnable;
 * false logs a warning and dispatches an event with buildParams(2). Its tag bytes and key match
 * ActionOnSuccessConsumer's, so both dispatch under the same tag and differ only in the params
 * code and the log level.
 */
package app.pipe.control;

import app.lifecycle.support.EventDispatcher;
import app.logging.Log2.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

public final class RunnableOnSuccessConsumer implements Consumer<Boolean> {
    public final PushReceiver owner;
    public final Runnable runnable;

    @Override
    public final void accept(Boolean isSuccessful) {
        PushReceiver chan = this.owner;
        Runnable run = runnable;
        if (!isSuccessful) {
            Logger logger = AppItemClickListener.getLogger();
            byte[] bytes = {115, 28, 127, 20, 52, 71, 55, 91, 58, 73, 33, 1, 39, 7, 114, 28, 112, 31, 124, 23, 55, 86, 50,
                    18, 97, 22, 127, 11, 104, 0, 32, 79, 41, 79};
            // undo the chained XOR over the message bytes
            int prev;
            // The 34 bytes are decoded from index 33 down to 1, each against the byte before it,
            // and then byte 0 against key 31.
            for (int index = 33; index >= 1; index = prev) {
                byte current = bytes[index];
                prev = index - 1;
                bytes[index] = (byte) (current ^ bytes[prev]);
            }
            bytes[0] = (byte) ((byte) 31 ^ bytes[0]);
            logger.warn(new String(bytes, Charsets.UTF_8));
            byte[] tagBytes = {-69, -28, -120, -25, -124, -17, -80, -61, -96, -46, -73, -46, -68, -29, -123, -28, -115, -31};
            int tagPrev;
            for (int index = 17; index >= 1; index = tagPrev) {
                byte current = tagBytes[index];
                tagPrev = index - 1;
                tagBytes[index] = (byte) (current ^ tagBytes[tagPrev]);
            }
            tagBytes[0] = (byte) ((byte) 249 ^ tagBytes[0]);
            EventDispatcher.dispatch(new String(tagBytes, Charsets.UTF_8), chan.buildParams(2));
        } else {
            // Unlike the Action variant, an exception from the Runnable is not caught and reaches
            // whoever calls accept.
            run.run();
        }
    }

    public RunnableOnSuccessConsumer(PushReceiver channel, Runnable runnable) {
        this.owner = channel;
        this.runnable = runnable;
    }
}
