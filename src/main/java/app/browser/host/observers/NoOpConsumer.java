package app.browser.host.observers;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        AdEntry ad = (AdEntry) obj;
        // reading the field makes sure AliasName is initialized
        int i = AliasName.classInit;
    }
}
