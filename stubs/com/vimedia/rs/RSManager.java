// Stand-in for the vimedia RS (remote settings) module (com.vimedia.*): there is no settings server here, so init
// answers the result listener with an error.
package com.vimedia.rs;

import android.app.Application;

public class RSManager {
    public interface RSResultListener {
        void onSuccess();

        void onError();
    }

    private static final RSManager INSTANCE = new RSManager();
    private Application application;
    private RSResultListener resultListener;

    public static RSManager getInstance() {
        return INSTANCE;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void setResultListener(RSResultListener listener) {
        resultListener = listener;
    }

    public void init() {
        RSResultListener listener = resultListener;
        if (listener != null) {
            listener.onError();
        }
    }
}
