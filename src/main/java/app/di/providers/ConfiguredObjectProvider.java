/*
 * Hands out the NewsSyncTask from taskProvider after checking both it and the stored
 * CleanupPresenter for null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredObjectProvider implements Provider {
    public final CleanupPresenter presenter;
    public final Provider<NewsSyncTask> taskProvider;

    public ConfiguredObjectProvider(CleanupPresenter cleanupPresenter, Provider<NewsSyncTask> provider) {
        this.presenter = cleanupPresenter;
        this.taskProvider = provider;
    }

    @Override
    public Object get() {
        CleanupPresenter cleanupPresenter = this.presenter;
        NewsSyncTask newsSyncTask = (NewsSyncTask) this.taskProvider.get();
        // The presenter only gates the call: a null presenter throws NullPointerException here,
        // and a null task makes Intrinsics.checkNotNull throw before anything is returned;
        // otherwise the task object is passed through as is.
        Objects.requireNonNull(cleanupPresenter);
        Intrinsics.checkNotNull(newsSyncTask, StringDecoder.decryptString(new byte[]{}, 169));
        // The decoded value is not used.
        StringDecoder.decryptString(new byte[]{}, 180);
        return newsSyncTask;
    }
}
