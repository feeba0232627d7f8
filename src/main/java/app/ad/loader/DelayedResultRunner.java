package app.ad.loader;

import ad.callback.Consumer;
import AppCore.util.NullChecks.Preconditions;

public final class DelayedResultRunner implements Runnable {
    public final Consumer callback;

    public DelayedResultRunner(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Consumer consumer = this.callback;
        Preconditions.checkNotNull(consumer, StringDecoder.ByteStrings.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 233));
        consumer.accept(true);
    }
}
