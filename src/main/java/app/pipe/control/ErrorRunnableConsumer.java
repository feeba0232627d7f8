package app.pipe.control;

import flow.core.base.functions.Callback2;
import flow.core.base.functions.ThrowingAction;

public final class ErrorRunnableConsumer implements Callback2 {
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
