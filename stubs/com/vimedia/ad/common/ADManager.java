// Stand-in for the vimedia ad SDK (com.vimedia.*): the ad manager. A load of a configured position answers, with no
// network, with a plain local native ad (a title and a plain grey placeholder view); an unknown position is refused
// with the SDK's error code. Listeners hear the load, status, open and reward events that ADParam reports.
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ADManager {
    /** Listener of ad events (obfuscated names). */
    public interface oOooo0Oo {
        /** An ad was loaded. */
        void oOooo0Oo(ADParam param);

        /** The result of an open: SUCCESS, or FAIL with the error. */
        void oo0O0oOo(ADParam param, ADDefine.ADResult result, AdLoadError error);

        /** The status of the param changed (ADParam.ADItemStaus_*). */
        void ooO000O(ADParam param, int status);

        /** The user earned the reward of the ad. */
        void oO0000oO(ADParam param);
    }

    private static final String TAG = "ADManager";
    private static final ADManager INSTANCE = new ADManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<oOooo0Oo> listeners = new CopyOnWriteArrayList<>();
    private final ConcurrentHashMap<String, ADParam> paramsByPosition = new ConcurrentHashMap<>();
    private Context context;
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private boolean initialized;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void addListener(oOooo0Oo listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(oOooo0Oo listener) {
        listeners.remove(listener);
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        context = application;
    }

    public void applicationOnCreate(Application application) {
        context = application;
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

    public void activityOnDestory(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef = new WeakReference<>(null);
        }
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /** See {@link #loadAD(String, int, int)}. */
    public int loadAD(String positionName) {
        return loadAD(positionName, 0, 0);
    }

    /**
     * Starts the load of a position. Returns the id of the param (>= 0), or -1 for a position that is not configured,
     * -2 while the position is already loading.
     */
    public int loadAD(String positionName, int priority, int reloadCount) {
        ADConfig.ADPosition position = ADConfig.findPosition(positionName);
        if (position == null || TextUtils.isEmpty(ADNative.getStrategyName(positionName))) {
            return -1;
        }
        ADParam current = paramsByPosition.get(positionName);
        if (current != null && current.getStatus() == ADParam.ADItemStaus_Loading) {
            return -2;
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("positionName", positionName);
        values.put("type", position.type == null ? "" : position.type);
        values.put("openType", position.openType == null ? "" : position.openType);
        values.put("strategyName", ADNative.getStrategyName(positionName));
        values.put("platformName", "local");
        values.put("code", position.oO0000oO == null ? "" : position.oO0000oO);
        values.put("priority", String.valueOf(priority));
        values.put("reloadCount", String.valueOf(reloadCount));
        ADParam param = new ADParam(values);
        paramsByPosition.put(positionName, param);
        param.startLoad();
        handler.post(() -> deliverLocalAd(param));
        return param.getId();
    }

    /** The param of the latest load of the position, or null. */
    public ADParam getParam(String positionName) {
        return positionName == null ? null : paramsByPosition.get(positionName);
    }

    /** Whether the ad of the position is open now. */
    public boolean isOpen(String positionName) {
        ADParam param = getParam(positionName);
        return param != null && param.getStatus() == ADParam.ADItemStaus_Opened;
    }

    public void closeAD(String positionName) {
        ADParam param = getParam(positionName);
        if (param != null) {
            param.setStatusClosed();
        }
    }

    private void deliverLocalAd(ADParam param) {
        if (param.getStatus() != ADParam.ADItemStaus_Loading) {
            return;
        }
        Context ctx = context != null ? context : getActivity();
        if (ctx == null) {
            param.setStatusLoadFail("-6", "sdk not initialized");
            return;
        }
        param.onDataLoaded();
        NativeData data = new NativeData(ctx, param);
        data.mTitle = param.getPositionName();
        data.mDesc = "";
        data.mButtonText = "";
        data.mAdSource = "local";
        data.mImageList = new ArrayList<>();
        View placeholder = new View(ctx);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> param.onClicked());
        data.mediaView = placeholder;
        param.setNativeDataLoadSuccess(data);
    }

    void dispatchLoaded(ADParam param) {
        Log.i(TAG, "loaded id=" + param.getId() + ",position=" + param.getPositionName());
        for (oOooo0Oo listener : listeners) {
            listener.oOooo0Oo(param);
        }
    }

    void dispatchStatus(ADParam param, int status) {
        for (oOooo0Oo listener : listeners) {
            listener.ooO000O(param, status);
        }
    }

    void dispatchOpenResult(ADParam param, ADDefine.ADResult result, AdLoadError error) {
        for (oOooo0Oo listener : listeners) {
            listener.oo0O0oOo(param, result, error);
        }
    }

    void dispatchEvent(ADParam param, ADParam.EVENTStatus event) {
        Log.i(TAG, "event " + event + " id=" + param.getId());
    }

    void dispatchReward(ADParam param) {
        for (oOooo0Oo listener : listeners) {
            listener.oO0000oO(param);
        }
    }

    boolean isInitialized() {
        return initialized;
    }
}
