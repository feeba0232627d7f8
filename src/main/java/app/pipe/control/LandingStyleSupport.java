package app.pipe.control;

import io.reactivex.rxjava3.functions.Action;

public final class LandingStyleSupport implements Action {
    public static final LandingStyleSupport INSTANCE = new LandingStyleSupport();

    @Override
    public final void run() {
        PushReceiver receiver = PushReceiver.instance;
    }
}
