package ad.flow;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;
import app.logging.Log2;
import app.util.text.codec.TextDecoder;
import thirdparty.strings.StringDecoder;

public final class CloseAdConsumer implements Consumer {
    public static final CloseAdConsumer INSTANCE = new CloseAdConsumer();

    @Override
    public final void accept(final Object o) {
        final AdEntry it = (AdEntry) o;
        AdFlowHost.Companion companion = AdFlowHost.Companion;
        Log2.info$default(FlowConstants.LOG_TAG, TextDecoder.decode(new byte[]{}, 150),
                StringDecoder.decode(new byte[]{}, 48) + it, null, 4, null);
    }
}
