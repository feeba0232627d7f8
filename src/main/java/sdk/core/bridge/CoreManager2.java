/*
 * Drives a set of optional SDK managers through the Android application and activity lifecycle,
 * and runs the one-time SDK startup. loadManagers fills the static manager fields.
 * attachBaseContext and onApplicationCreate forward the application callbacks, and
 * onApplicationCreate also registers lifecycle callbacks that route activity events into the
 * dispatch methods. Until init sets active, those dispatch methods do nothing, except that a
 * resumed activity is remembered in currentActivity. init then runs native and config setup,
 * initializes the managers, and replays create and resume for that remembered activity. Activities
 * matched by the list read from an asset are skipped by every dispatch path.
 */
package sdk.core.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.ad.common.ADManager;
import com.vimedia.core.kinetic.api.Constant.CFGCODE;
import com.vimedia.core.kinetic.api.Constant.CFGTYPE;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;
import com.vimedia.social.SocialManager;
import com.vimedia.tj.TJManager;
import com.vimedia.track.TrackManager;

import java.util.HashMap;

import app.util.codec.StringDecoder;
import sdk.core.lib.base.util.PrefsUtil;
import sdk.core.lib.main.config.AdConfig;
import sdk.core.lib.main.config.ChannelParser;
import sdk.core.kit.main.natives.LibraryNameResolver;
import sdk.core.kit.main.setup.NativeSetup;
import sdk.device.battery.BatteryMonitor;
import app.util.text.StringBuildHelper;
import app.common.util.CoroutineHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoreManager2 {
    public static ExtentionManager extensionManager;
    public static ADManager adManager;
    public static TrackManager trackManager;
    public static TJManager tjManager;
    public static PayManager payManager;
    public static SocialManager socialManager;
    public static PHManager phManager;
    /**
     * Activity remembered by dispatchActivityResume while inactive; init replays its create and
     * resume and then clears it. This field is separate from the currentActivity field of
     * CoreManager.
     */
    public static Activity currentActivity;
    /**
     * One-shot guards for attachBaseContext and onApplicationCreate; each flag is set before any
     * work, so a call that throws partway is not retried.
     */
    public static boolean attachBaseDone;
    /**
     * Set only by init; until then the dispatch methods return early, so lifecycle events that
     * arrive before init reach no manager.
     */
    public static boolean active;
    public static boolean applicationCreated;
    /**
     * Loaded from the wb/actwhitelist.json asset under the key "list"; while it is null,
     * isActivityAllowed returns true for every name.
     */
    public static JSONArray activityWhitelist;
    /**
     * Set by init; trackManager.init runs only when this is non-null.
     */
    public static FallbackFragment listener;

    /**
     * Each getInstance call sits in its own try, so a manager that fails to load leaves only its
     * own field null and the others still load; every caller null-checks these fields.
     */
    public static void loadManagers() {
        try {
            adManager = ADManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            trackManager = TrackManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            tjManager = TJManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            phManager = PHManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            payManager = PayManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            socialManager = SocialManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void attachBaseContext(Application application, Context context) {
        if (attachBaseDone) {
            return;
        }
        attachBaseDone = true;
        StringDecoder.init(context);
        CoreManager.getSharedInstance().initConfig(application);
        // Managers are looked up after StringDecoder and config setup; the null checks below cover
        // any manager whose getInstance threw.
        loadManagers();

        if (adManager != null) {
            adManager.applicationAttachBaseContext(application, context);
        }

        // trackManager, tjManager and phManager get this callback only in the main process, while
        // the ad, pay and extension managers get it in every process; socialManager is not
        // forwarded it at all.
        if (CoroutineHelper.isMainProcess(application)) {
            LaunchStage.report(0);
            if (trackManager != null) {
                trackManager.applicationAttachBaseContext(application, context);
            }

            if (tjManager != null) {
                tjManager.applicationAttachBaseContext(application, context);
            }

            if (phManager != null) {
                phManager.applicationAttachBaseContext(application, context);
            }
        }

        if (payManager != null) {
            payManager.applicationAttachBaseContext(application, context);
        }

        if (extensionManager != null) {
            extensionManager.applicationAttachBaseContext(application);
        }

    }

    public static void onApplicationCreate(Application application) {
        if (applicationCreated) {
            return;
        }
        applicationCreated = true;
        Log.e("aaasss", "applicationOnCreate  1" + "  " + application);
        CoreManager coreManager = CoreManager.getSharedInstance();
        // Restores the agreement flag that init saves, so once init has run on an earlier launch,
        // userAgreed starts out true.
        coreManager.userAgreed = PrefsUtil.getBoolean("sdk_user_agreed", false);
        BatteryMonitor batteryMonitor = BatteryMonitor.Holder.instance;
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A failing receiver registration is ignored, so the rest of application setup still runs.
        try {
            application.registerReceiver(batteryMonitor.receiver, filter);
        } catch (Throwable ignored) {

        }
        if (adManager != null) {
            adManager.applicationOnCreate(application);
        }

        // LaunchStage reports 1 here against 0 in attachBaseContext. Unlike attachBaseContext,
        // phManager is forwarded this callback in every process; only track and tj are limited to
        // the main process.
        if (CoroutineHelper.isMainProcess(application)) {
            LaunchStage.report(1);
            if (trackManager != null) {
                trackManager.applicationOnCreate(application);
            }

            if (tjManager != null) {
                tjManager.applicationOnCreate(application);
            }
        }

        if (phManager != null) {
            phManager.applicationOnCreate(application);
        }

        if (payManager != null) {
            payManager.applicationOnCreate(application);
        }

        if (extensionManager != null) {
            extensionManager.applicationOnCreate(application);
        }

        try {
            RSManager.getInstance().applicationOnCreate(application);
        } catch (Throwable ignored) {

        }

        // If the asset text does not parse, the JSONException is logged and activityWhitelist
        // keeps its previous value (null on the first run), which lets every activity through.
        String wl = CoroutineHelper.readAssetText("wb/actwhitelist.json", application);
        try {
            JSONObject obj = new JSONObject(wl);
            if (obj.has("list")) {
                activityWhitelist = obj.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created, resumed and paused activities go through the dispatch methods. A destroyed
        // activity is forwarded only to adManager, under the same active and list checks.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                dispatchActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatchActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (active) {
                    if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
                        if (adManager != null) {
                            adManager.activityOnDestory(activity);
                        }
                    }
                }

            }
        });

    }

    /**
     * Records the activity on CoreManager and forwards the create to each loaded manager in a
     * fixed order. gameActivity is replaced only by IBase activities, while currentActivity
     * follows every allowed activity.
     */
    public static void dispatchActivityCreate(Activity activity) {
        if (!active) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (!isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        CoreManager coreManager = CoreManager.getSharedInstance();
        if (activity instanceof IBase) {
            coreManager.gameActivity = activity;
        }
        coreManager.currentActivity = activity;
        // For an IStart activity, startMmc runs right away when CoreManager is already
        // initialized; otherwise autoMMC is set, and init calls startMmc after native setup.
        if (activity instanceof IStart) {
            if (coreManager.initialized) {
                coreManager.startMmc();
            } else {
                coreManager.autoMMC = true;
            }
        }
        Utils.get_oaid();
        Log.i("core-manager", "activityOnCreate ");
        if (adManager != null) {
            adManager.activityOnCreate(activity);
        }

        if (trackManager != null) {
            trackManager.activityOnCreate(activity);
        }

        if (tjManager != null) {
            tjManager.activityOnCreate(activity);
        }

        if (phManager != null) {
            phManager.activityOnCreate(activity);
        }

        if (payManager != null) {
            payManager.activityOnCreate(activity);
        }

        if (socialManager != null) {
            socialManager.activityOnCreate(activity);
        }

        if (extensionManager != null) {
            extensionManager.activityOnCreate(activity);
        }
    }

    public static void dispatchActivityResume(Activity activity) {
        // While inactive, the activity is stored even if it is null or excluded, so init can
        // replay it; only the most recently resumed one is kept.
        if (!active) {
            currentActivity = activity;
            return;
        }
        if (activity == null) {
            return;
        }

        if (!isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        CoreManager coreManager = CoreManager.getSharedInstance();
        Log.i("core-manager", "activityOnResume :" + activity.getLocalClassName());
        coreManager.currentActivity = activity;
        if (activity instanceof IBase) {
            coreManager.gameActivity = activity;
            // nativeSetActive(1) is sent once initialized for an activity that is not IOutApp, or
            // that is both IOutApp and IInApp; an activity that implements IOutApp alone is
            // skipped.
            if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && coreManager.initialized) {
                CoreNative.nativeSetActive(1);
                Log.i("core-manager", "nativeSetActive :1");
            }
            HashMap<String, String> pendingUpdate = coreManager.pendingUpdate;
            // A pending update map is shown on the first IBase resume and then cleared, so later
            // resumes do not show it again.
            if (pendingUpdate != null && !pendingUpdate.isEmpty()) {
                CoreNative.showUpdate(pendingUpdate);
                coreManager.pendingUpdate.clear();
            }
        }
        if (adManager != null) {
            adManager.activityOnResume(activity);
        }

        if (trackManager != null) {
            trackManager.activityOnResume(activity);
        }

        if (tjManager != null) {
            tjManager.activityOnResume(activity);
        }

        if (phManager != null) {
            phManager.activityOnResume(activity);
        }

        if (payManager != null) {
            payManager.activityOnResume(activity);
        }

        if (socialManager != null) {
            socialManager.activityOnResume(activity);
        }

        if (extensionManager != null) {
            extensionManager.activityOnResume(activity);
        }
    }

    public static void dispatchActivityPause(Activity activity) {
        if (!active) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (!isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        // CoreManager handles the pause before any manager is told.
        CoreManager.getSharedInstance().activityOnPause();
        if (adManager != null) {
            adManager.activityOnPause(activity);
        }

        if (trackManager != null) {
            trackManager.activityOnPause(activity);
        }

        if (tjManager != null) {
            tjManager.activityOnPause(activity);
        }

        if (phManager != null) {
            phManager.activityOnPause(activity);
        }

        if (payManager != null) {
            payManager.activityOnPause(activity);
        }

        if (socialManager != null) {
            socialManager.activityOnPause(activity);
        }

        if (extensionManager != null) {
            extensionManager.activityOnPause(activity);
        }
    }

    // Activities whose name matches an entry of the list are not handled by the SDK.
    public static boolean isActivityAllowed(String name) {
        Log.i("aaasss", "checkActivityName  name : " + name);
        // A null or empty name, or a null list, returns true without any matching.
        if (!TextUtils.isEmpty(name)) {
            if (activityWhitelist != null) {
                // Example: with the list ["splash"] and the name "SplashActivity", the lowercased
                // "splashactivity" contains "splash", so the result is false. With the name "Main"
                // and the entry "MainActivity", the entry contains "main", which also gives false.
                // Empty entries are skipped, and an entry that cannot be read is logged and passed
                // over.
                for (int i = 0; i < activityWhitelist.length(); i++) {
                    try {
                        name = name.toLowerCase();
                        String value = activityWhitelist.getString(i);
                        value = value.toLowerCase();
                        if (!TextUtils.isEmpty(value)) {
                            boolean ret = name.contains(value);
                            if (ret) {
                                Log.i("aaasss", "checkActivityName  name : " + name);
                                return false;
                            }
                            ret = value.contains(name);
                            if (ret) {
                                Log.i("aaasss", "checkActivityName  name : " + name);
                                return false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        StringBuildHelper.logConcat("checkActivityName  name : ", name, "aaasss");
        return true;
    }

    public static void init(Context context, FallbackFragment fallbackFragment) {
        // A second call returns at once, since active is already true.
        if (active) {
            return;
        }
        listener = fallbackFragment;
        // active must be true before the replay at the end, or dispatchActivityCreate and
        // dispatchActivityResume would return early.
        active = true;
        // The remembered activity is copied into CoreManager now, so native and config setup below
        // see it; the static field is cleared only after the replay.
        if (currentActivity != null) {
            CoreManager coreManager = CoreManager.getSharedInstance();
            Activity pending = currentActivity;
            if (pending instanceof IBase) {
                coreManager.gameActivity = pending;
            }
            coreManager.currentActivity = pending;
        }

        CoreManager coreManager = CoreManager.getSharedInstance();
        // Native and config setup run once per CoreManager, guarded by initialized, which is set
        // before the work. Agreement is saved to prefs so that onApplicationCreate restores it
        // later.
        if (!coreManager.initialized) {
            Log.i("core-manager", "init");
            coreManager.userAgreed = true;
            PrefsUtil.putBoolean("sdk_user_agreed", true);
            coreManager.initialized = true;
            // Any Exception from native setup is swallowed; nativeInited and the autoMMC start are
            // then skipped, but the config parsing below still runs.
            try {
                NativeSetup.prepare();
                if (AdConfig.getInstance().useSoKey) {
                    try {
                        String soName = LibraryNameResolver.getInstance().resolve("libvigame.so");
                        // System.loadLibrary expects the name without "lib" prefix and ".so" suffix
                        if (soName.startsWith("lib") && soName.endsWith(".so")) {
                            // Example: a resolved name "libfoo.so" becomes "foo" after dropping
                            // three leading and three trailing characters; a name that lacks
                            // either part is passed on unchanged.
                            String trimmed = soName.substring(3);
                            soName = trimmed.substring(0, trimmed.length() - 3);
                        }
                        Log.i("core-manager", "so key:" + soName);
                        // A failed library load is ignored, and CoreNative.init is still
                        // attempted.
                        System.loadLibrary(soName);
                    } catch (Throwable ignored) {
                    }
                }
                CoreNative.init();
                Log.i("core-manager", "init   ,autoMMC : " + coreManager.autoMMC);
                coreManager.nativeInited = true;
                if (coreManager.autoMMC) {
                    coreManager.startMmc();
                }
            } catch (Exception ignored) {
            }
            // Each config value is parsed only when it is non-empty; a missing value leaves the
            // matching CoreManager field as it was.
            String adConfigText = coreManager.getConfigValue("ConfigAD2");
            if (adConfigText != null && adConfigText.length() > 0) {
                coreManager.adConfig = ADConfig.oOooo0Oo(adConfigText);
            }
            String xyxConfigText = coreManager.getConfigValue("XYXCfg");
            if (xyxConfigText != null && xyxConfigText.length() > 0) {
                coreManager.xyxConfig.parse(xyxConfigText);
            }
            String mmChannelText = coreManager.getConfigValue("MMChnl");
            if (mmChannelText != null && mmChannelText.length() > 0) {
                coreManager.mmChannel = ChannelParser.parse(mmChannelText);
            }
            // Each registered listener is told SUCCESS for the AD type only if adConfig is set,
            // and for the MM type only if mmChannel is set; nothing is reported for a missing
            // config.
            for (CoreManager.ConfigListener configListener : coreManager.configListeners) {
                if (coreManager.adConfig != null) {
                    configListener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS);
                }
                if (coreManager.mmChannel != null) {
                    configListener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS);
                }
            }
            if (coreManager.mmChannel != null) {
                // updateMmState(1) follows the same mmChannel condition as the listener report.
                coreManager.updateMmState(1);
            }
            Utils.delaySetBuyChannel2();
        }
        // The manager inits from here on run on the first call of init, whether or not CoreManager
        // was already initialized.
        if (adManager != null) {
            adManager.init();
        }

        // RSManager errors are ignored; the finally block still initializes Umeng, track and tj
        // when RSManager setup throws.
        try {
            RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
            RSManager.getInstance().init();
        } catch (Throwable ignored) {
        } finally {
            CoreManager.getSharedInstance().umengInited = true;
            Log.i("dnsdk", "initUmeng");
            UmengNative.init();
            // trackManager.init runs only when init was given a non-null fallbackFragment.
            if (listener != null) {
                if (trackManager != null) {
                    trackManager.init();
                }
            }

            if (tjManager != null) {
                tjManager.init(context);
            }

        }

        if (phManager != null) {
            phManager.init();
        }

        if (socialManager != null) {
            socialManager.init();
        }

        if (extensionManager != null) {
            extensionManager.init();
        }

        // Replays the activity remembered while inactive, create before resume, then clears it so
        // it is not replayed again; since active is now true, the resume does not store it again.
        if (currentActivity != null) {
            dispatchActivityCreate(currentActivity);
            dispatchActivityResume(currentActivity);
            currentActivity = null;
        }

    }
}
