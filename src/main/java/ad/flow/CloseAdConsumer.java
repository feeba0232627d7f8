/*
 * Stateless consumer that only logs each ad entry it receives; the shared INSTANCE can be reused.
 */
package ad.flow;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;
import app.logging.Log2Kt;
import app.util.codec.TextDecoder;
import app.util.codec.StringDecoder;

public final class CloseAdConsumer implements Consumer {
    public static final CloseAdConsumer INSTANCE = new CloseAdConsumer();

    @Override
    public final void accept(final Object o) {
        // The cast throws ClassCastException for any argument that is not an AdEntry.
        final AdEntry it = (AdEntry) o;
        Log2Kt.info(AdConfig.INSTANCE, TextDecoder.decode(new byte[]{}, 150),
                StringDecoder.decode(new byte[]{}, 48) + it, null);
    }
}
