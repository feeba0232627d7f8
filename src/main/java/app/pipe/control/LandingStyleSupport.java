package app.pipe.control;

import flow.core.base.functions.ThrowingAction;

public final class LandingStyleSupport implements ThrowingAction {
    public static final LandingStyleSupport INSTANCE = new LandingStyleSupport();

    @Override
    public final void run() {
        PushReceiver receiver = PushReceiver.instance;
    }
}
