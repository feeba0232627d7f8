// Part of the stand-in for the vimedia SDK (com.vimedia.*): what its modules (track, tj, push, pay, social,
// extensions) share: the application and the current activity, handed on by the app's lifecycle calls.
package com.vimedia.core.kinetic.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class SdkModule {
    protected Application application;
    protected WeakReference<Activity> activityRef = new WeakReference<>(null);
    protected boolean initialized;

    public void applicationAttachBaseContext(Application application, Context base) {
        this.application = application;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public void init() {
        initialized = true;
    }

    public void activityOnCreate(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void activityOnResume(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void activityOnPause(Activity activity) {
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
