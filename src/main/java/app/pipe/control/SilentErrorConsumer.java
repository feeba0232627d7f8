/*
 * Discards the Throwable it receives; the only effect of accept is reading PushReceiver.instance,
 * which may initialize that class.
 */
package app.pipe.control;

import io.reactivex.rxjava3.functions.Consumer;

public final class SilentErrorConsumer implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Throwable p1) {
        PushReceiver instance = PushReceiver.instance;
    }
}
