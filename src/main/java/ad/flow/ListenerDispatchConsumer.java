/*
 * Wraps a consumer so each ad entry goes first to the wrapped delegate and then, in iteration
 * order, to every listener on the shared AdConfigHolder.
 */
package ad.flow;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;
import app.ad.status.listener.AdLoadConfig;

import java.util.Iterator;

public final class ListenerDispatchConsumer implements Consumer {
    public final Consumer delegate;

    public ListenerDispatchConsumer(final Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(final Object originalIt) {
        final Consumer $delegate = this.delegate;
        final AdEntry it = (AdEntry) originalIt;
        $delegate.accept(it);

        // Listeners are read at dispatch time, so ones registered after construction still receive
        // entries.
        final Iterator<Consumer<AdEntry<?>>> iterator = AdManager.AdConfigHolder.getInstance().listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().accept(it);
        }
    }
}
