package app.pipe.control;

import java.util.Objects;

import app.lifecycle.support.EventDispatcher;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.codec.ByteCharset;

public final class ErrorLogConsumer2 implements Consumer {
    public final PushReceiver host;

    public ErrorLogConsumer2(PushReceiver host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        PushReceiver host = this.host;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(host);
        // each byte was XORed with the one before it; undo from the end
        byte[] event = {};
        int i;
        for (int j = 17; j >= 1; j = i) {
            byte b = event[j];
            i = j - 1;
            event[j] = (byte) (b ^ event[i]);
        }
        event[0] = (byte) ((byte) 249 ^ event[0]);

        EventDispatcher.dispatch(new String(event, ByteCharset.TextCodec), host.buildParams(6));
        byte[] message = {};
        int k;
        for (int j = 14; j >= 1; j = k) {
            byte b = message[j];
            k = j - 1;
            message[j] = (byte) (b ^ message[k]);
        }
        message[0] = (byte) ((byte) 83 ^ message[0]);

        AppItemClickListener.getLogger().logError(error,(new String(message, ByteCharset.TextCodec)));
        ErrorReporter.INSTANCE.report(error);
    }
}
