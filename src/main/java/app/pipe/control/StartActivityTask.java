package app.pipe.control;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import u.xl.f.MacD;

import app.meystub.MeyPlaceholder;

import app.base.di.BaseAppComponent;
import app.base.di.AppComponentHolder;
import app.lifecycle.support.EventDispatcher;
import app.lifecycle.support.ExternalCacheFlag;
import app.config.state.ExtensionServiceProxy;
import app.intent.history.IntentHistory;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.ByteCharset;
import app.util.codec.StringCipher;

public final class StartActivityTask implements Runnable {
    public final PushReceiver host;
    public final Bundle extras;

    public StartActivityTask(PushReceiver host, Bundle extras) {
        this.host = host;
        this.extras = extras;
    }

    @Override
    public final void run() {
        PushReceiver host = this.host;
        Bundle extras = this.extras;
        Objects.requireNonNull(host);

        final Class<?> target = NetworkState2.isOnline() ? MacD.class : MeyPlaceholder.class;
        BaseAppComponent appProvider = AppComponentHolder.baseAppComponent;
        if (appProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        Application application = appProvider.getApplication();
        Intent intent = new Intent(application, target);

        if (!extras.isEmpty()) {
            intent.putExtras(extras);
        }
        ExternalCacheFlag fileManager = ExternalCacheFlag.instance;

        if (fileManager.hasFlagFile()) {
            ComponentName component = intent.getComponent();
            String className = component != null ? component.getClassName() : null;

            AppItemClickListener.getLogger().log(StringCipher.ByteStringDecryptor(new byte[]{}, 79) + className);
        }
        IntentHistory.INSTANCE.tagRequest(intent);
        ExtensionServiceProxy proxy = ExtensionServiceProxy.instance;

        BaseAppComponent provider2 = AppComponentHolder.baseAppComponent;
        if (provider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        proxy.openFallback(provider2.getApplication(), intent);
        Map<String, String> params = Collections.emptyMap();
        // each byte was XORed with the one before it; undo from the end
        byte[] event = {};
        int i;
        for (int j = 18; j >= 1; j = i) {
            byte b = event[j];
            i = j - 1;
            event[j] = (byte) (b ^ event[i]);
        }
        event[0] = (byte) ((byte) 78 ^ event[0]);
        Charset charset = ByteCharset.TextCodec;
        EventDispatcher.dispatch(new String(event, charset), params);
    }
}
