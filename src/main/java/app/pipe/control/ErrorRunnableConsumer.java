package app.pipe.control;

import io.reactivex.rxjava3.functions.Consumer;
import flow.core.base.functions.ThrowingAction;

public final class ErrorRunnableConsumer implements Consumer {
    public final ThrowingAction task;

    public ErrorRunnableConsumer(ThrowingAction task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        ThrowingAction action = task;
        Throwable it = (Throwable) obj;
        action.run();
    }
}
