package app.pipe.control;

import java.util.Objects;

public class NullCheckTask
        implements
        Runnable {
    public final PushReceiver host;

    public NullCheckTask(PushReceiver host) {
        this.host = host;
    }

    @Override
    public void run() {
        Objects.requireNonNull(host);
    }
}
