package app.pipe.control;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class ErrorRunnableConsumer implements Consumer {
    public final Action task;

    public ErrorRunnableConsumer(Action task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        Action action = task;
        Throwable it = (Throwable) obj;
        action.run();
    }
}
