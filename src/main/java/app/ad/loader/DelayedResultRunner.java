/*
 * Runnable that, when run, passes true to the consumer given at construction. It throws if that
 * consumer is null.
 */
package app.ad.loader;

import ad.callback.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedResultRunner implements Runnable {
    public final Consumer callback;

    public DelayedResultRunner(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Consumer consumer = this.callback;
        Intrinsics.checkNotNull(consumer, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 233));
        consumer.accept(true);
    }
}
