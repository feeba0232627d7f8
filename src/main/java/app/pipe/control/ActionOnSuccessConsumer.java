/*
 * Reacts to a Boolean success signal from an RxJava stream on behalf of a PushReceiver. True runs
 * the stored Action; false logs an info message and dispatches an event built from the receiver's
 * buildParams(4). The message and the event tag are kept as byte arrays and decoded in place just
 * before use.
 */
package app.pipe.control;

import app.lifecycle.support.EventDispatcher;
import app.logging.Log2.Logger;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

public final class ActionOnSuccessConsumer implements Consumer<Boolean> {
    public final PushReceiver owner;
    public final Action action;

    @Override
    public final void accept(Boolean isSuccessful) {
        PushReceiver channel = this.owner;
        Action runOnSuccess = this.action;
        if (!isSuccessful) {
            Logger logger = AppItemClickListener.getLogger();
            byte[] bytes = {-97, -6, -106, -9, -114, -35, -72, -37, -76, -38, -66};
            // undo the chained XOR over the message bytes
            int prev;
            // Walking from the last index down means each byte is XORed with its neighbour before
            // that neighbour is changed; byte 0 then takes a fixed key.
            for (int index = 10; index >= 1; index = prev) {
                byte current = bytes[index];
                prev = index - 1;
                bytes[index] = (byte) (current ^ bytes[prev]);
            }
            bytes[0] = (byte) ((byte) 219 ^ bytes[0]);
            logger.info(new String(bytes, Charsets.UTF_8));
            byte[] tagBytes = {-69, -28, -120, -25, -124, -17, -80, -61, -96, -46, -73, -46, -68, -29, -123, -28, -115, -31};
            int tagPrev;
            for (int index = 17; index >= 1; index = tagPrev) {
                byte current = tagBytes[index];
                tagPrev = index - 1;
                tagBytes[index] = (byte) (current ^ tagBytes[tagPrev]);
            }
            tagBytes[0] = (byte) ((byte) 249 ^ tagBytes[0]);
            EventDispatcher.dispatch(new String(tagBytes, Charsets.UTF_8), channel.buildParams(4));
        } else {
            try {
                // Any Throwable from the action is caught and printed, so a failing action does
                // not reach the stream's error path.
                runOnSuccess.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public ActionOnSuccessConsumer(PushReceiver channel, Action action) {
        this.owner = channel;
        this.action = action;
    }

}
