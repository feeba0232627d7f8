package app.pipe.control;

import java.util.Objects;

import app.lifecycle.support.EventDispatcher;
import app.config.online.AppConfigBundle;
import app.config.online.SessionManager;
import ad.code.model.ConfigSettings;
import io.reactivex.rxjava3.functions.Action;
import app.util.codec.ByteCharset;

public final class ConditionalRunTask implements Action {
    public final PushReceiver host;
    public final Action task;

    public ConditionalRunTask(PushReceiver host, Action task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void run() throws Throwable {
        PushReceiver host = this.host;
        Action task = this.task;
        Objects.requireNonNull(host);
        AppForegroundState foreground = AppForegroundState.instance;
        AppConfigBundle config = SessionManager.instance.currentSession();
        ConfigSettings bootConfig = config != null ? config.getBootConfig() : null;
        boolean isTest = bootConfig != null ? bootConfig.isTestMode() : false;
        if (isTest) {
            task.run();
        } else {
            // each byte was XORed with the one before it; undo from the end
            byte[] event = {};
            int i;
            for (int j = 17; j >= 1; j = i) {
                byte b = event[j];
                i = j - 1;
                event[j] = (byte) (b ^ event[i]);
            }
            event[0] = (byte) ((byte) 249 ^ event[0]);

            EventDispatcher.dispatch(new String(event, ByteCharset.TextCodec), host.buildParams(131));
        }
    }
}
