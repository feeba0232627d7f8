/*
 * Shared singleton callback that receives an ad entry and discards it, for callers needing a
 * consumer but no result.
 */
package app.browser.host.observers;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;
import app.ad.status.listener.AdLoadConfig;

public final class NoOpConsumer implements Consumer<AdEntry<AdLoadConfig>> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(AdEntry<AdLoadConfig> obj) {
        AdEntry ad = obj;
    }
}
