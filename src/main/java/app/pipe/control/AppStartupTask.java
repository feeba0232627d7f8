package app.pipe.control;

import java.util.Objects;

import app.util.codec.ByteCharset;

public final class AppStartupTask implements Runnable {
    public final PushReceiver host;

    public AppStartupTask(PushReceiver host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PushReceiver host = this.host;
        Objects.requireNonNull(host);

        LandingStyleSupport landing = LandingStyleSupport.INSTANCE;
        // each byte was XORed with the one before it; undo from the end
        byte[] message = {};
        int i;
        for (int j = 16; j >= 1; j = i) {
            byte b = message[j];
            i = j - 1;
            message[j] = (byte) (b ^ message[i]);
        }
        message[0] = (byte) ((byte) 108 ^ message[0]);

        AppItemClickListener.getLogger().log(new String(message, ByteCharset.TextCodec));
        host.pending = false;

        InitTask initTask = new InitTask(host);
        AsyncFetchTask asyncFetch = new AsyncFetchTask(host, initTask);
        ConditionalRunTask conditional = new ConditionalRunTask(host, asyncFetch);
        ReceiverTask receiverTask = new ReceiverTask(host, landing, conditional);
        SafeRunnable safe = new SafeRunnable(receiverTask);
        CacheLoadTask cacheLoad = new CacheLoadTask(host, safe);

            try {
                cacheLoad.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
    }
}
