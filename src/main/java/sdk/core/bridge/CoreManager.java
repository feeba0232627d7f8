/*
 * CoreManager is the shared core singleton: it holds the application and activity references, the
 * app config and the buy-channel and MM state. init reads ConfigVigame.xml from assets, or a
 * twice-decoded replacement asset named by AssetResolver, into the AdConfig singleton.
 * setBuyChannel stores the channel in preferences, reports it as an event, forces native config
 * refreshes and tells the channel listeners. startMmc defers the native MMC start until
 * nativeInited is set. A 4-second TimeoutRunnable reports -1 to the result callbacks, and a result
 * of 1 clears them. initConfig must run before the preference-based methods, because PrefsUtil is
 * initialised there.
 */
package sdk.core.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import sdk.core.lib.base.manager.AdBaseManager;
import sdk.core.lib.base.util.MainHandler;
import sdk.core.lib.base.util.PrefsUtil;
import sdk.core.lib.base.util.StringDecoder;
import sdk.core.lib.main.asset.AssetResolver;
import sdk.core.lib.main.config.AdConfig;
import sdk.core.lib.main.config.ChannelParser;
import sdk.core.lib.main.config.ConfigStore;
import sdk.core.lib.main.dialog.DialogHelper;

import app.util.text.StringBuildHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CoreManager extends AdBaseManager {
    public Application application = null;
    public Activity activity = null;
    /**
     * Used by getActivity only when activity is null.
     */
    public Activity fallbackActivity = null;
    public final ConfigStore configValues = new ConfigStore();
    public boolean isActive = false;
    public boolean netMmcInited = false;
    public boolean withSplashAd = false;
    public boolean noSplash = false;
    public boolean blackFirst = false;
    public ArrayList<CoreManager.ConfigListener> configListeners = new ArrayList<>();
    public ADConfig adConfig = null;
    public ChannelParser settings = null;
    public HashMap<String, String> extraParams = null;
    public boolean useCompanyIndex = false;
    public Vector<CoreManager.ChannelListener> channelListeners = new Vector<>();
    public Vector<CoreManager.ResultCallback> resultCallbacks = new Vector<>();
    // State kept for the bridge (CoreManager2): agreement, the activities it saw, the native start, the configs
    // that init() reads from the native config values, and the MM result.
    public boolean userAgreed = false;
    public Activity gameActivity = null;
    public Activity currentActivity = null;
    public boolean initialized = false;
    public boolean nativeInited = false;
    public boolean autoMMC = false;
    public boolean umengInited = false;
    public HashMap<String, String> pendingUpdate = null;
    public final ConfigStore xyxConfig = new ConfigStore();
    public ChannelParser mmChannel = null;
    public int mmState = 0;

    /**
     * Starts the native network MMC at most once per instance, because netMmcInited is set before
     * the native call. The timeout is scheduled only when a buy channel is already known; a
     * channel that arrives later schedules its own timeout in setBuyChannel.
     */
    public final void initNetMmc() {
        if (!netMmcInited) {
            netMmcInited = true;
            CoreNative.nativeInitNetMMC();
            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                Log.i("core-manager", "timeoutMMCChange ");
                TimeoutRunnable timeout = new TimeoutRunnable(this);
                MainHandler.handler.postDelayed(timeout, 4000L);
            }
        }
    }

    /**
     * Returns the main activity if set, otherwise fallbackActivity, which may also be null.
     */
    public Activity getActivity() {
        Activity current = activity;
        if (current != null) {
            return current;
        }
        return fallbackActivity;
    }

    /**
     * Tells the native side only when isActive is set; the flag itself is left unchanged here.
     */
    public void deactivate() {
        if (isActive) {
            CoreNative.nativeSetActive(0);
            Log.i("core-manager", "nativeSetActive :0");
        }
    }

    /**
     * Persists the channels, reports the change, refreshes native data for a real channel and then
     * notifies every listener, in that order. Empty arguments never overwrite stored values.
     */
    public void setBuyChannel(String channel, String channel2, int flag) {
        Log.i("core-manager", "setBuyChannel   channel :" + channel + "  , flag = " + flag);
        String previousChannel = PrefsUtil.getString("buy_channel_key", "");
        // The timeout starts only on the first channel: stored "" and channel "abc" posts it,
        // while stored "abc" and channel "def" does not.
        if (TextUtils.isEmpty(previousChannel) && !TextUtils.isEmpty(channel)) {
            Log.i("core-manager", "timeoutMMCChange ");
            TimeoutRunnable timeout = new TimeoutRunnable(this);
            MainHandler.handler.postDelayed(timeout, 4000L);
        }
        if (!TextUtils.isEmpty(channel)) {
            PrefsUtil.putString("buy_channel_key", channel);
        }
        if (!TextUtils.isEmpty(channel2)) {
            PrefsUtil.putString("buy_channel_key_2", channel2);
        }
        Log.i("core-manager",
                StringBuildHelper.newBuilder("setBuyChannel   channel :", channel, "  , isBC = ")
                .append(AdConfig.getInstance().isBC).toString());
        if (AdConfig.getInstance().isBC) {
            HashMap map = new HashMap<>();
            map.put("pid", Utils.get_prjid());
            // error_flag is added only after markBuyChannelNotMatch has stored the "notMatch"
            // marker.
            if (TextUtils.equals(PrefsUtil.getString("buy_channel_key", ""), "notMatch")) {
                map.put("error_flag", "" + flag);
            }
            // First report uses a different event name than later updates
            UmengNative.event(TextUtils.isEmpty(previousChannel) ? "sdk_b_ch" : "sdk_b_ch1", map);
        }
        String storedChannel = PrefsUtil.getString("buy_channel_key", "");
        // The "notMatch" marker does not trigger the forced MM and AD refresh; only a real stored
        // channel does.
        if (!TextUtils.isEmpty(storedChannel) && !TextUtils.equals(storedChannel, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }
        for (ChannelListener listener : channelListeners) {
            if (listener != null) {
                // Listeners receive the stored values, falling back to the arguments only when
                // nothing is stored under a key.
                listener.onBuyChannel(PrefsUtil.getString("buy_channel_key", channel), PrefsUtil.getString("buy_channel_key_2", channel2));
            }
        }
    }

    /**
     * Parses the app config into the AdConfig singleton once per process. The initialized flag is
     * set before parsing, so a failed parse is not retried, and any exception leaves the remaining
     * fields at their defaults.
     */
    public void init(Application app) {
        application = app;
        Utils.setContext(app);
        AdConfig config = AdConfig.getInstance();
        if (!config.initialized) {
            config.initialized = true;
            try {
                String configFile = AssetResolver.getInstance().resolve("ConfigVigame.xml");
                InputStream stream;
                // When AssetResolver returns an empty name or the plain name, the asset is read as
                // is; any other name is treated as an encoded replacement.
                if (!TextUtils.isEmpty(configFile) && !configFile.equals("ConfigVigame.xml")) {
                    InputStreamReader reader = new InputStreamReader(app.getAssets().open(configFile));
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    StringBuffer buffer = new StringBuffer();
                    // Lines are joined without separators, so the encoded text must not depend on
                    // line breaks.
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        buffer.append(line);
                    }
                    bufferedReader.close();
                    // The replacement config is encoded twice
                    String decoded = new String(StringDecoder.decode(new String(StringDecoder.decode(buffer.toString()))));
                    Log.i("ConfigVigame", "config data->" + decoded);
                    stream = new ByteArrayInputStream(decoded.getBytes("UTF-8"));
                } else {
                    stream = app.getAssets().open("ConfigVigame.xml");
                }
                Element documentElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
                        .getDocumentElement();
                if (documentElement != null) {
                    NodeList childNodes = documentElement.getChildNodes();
                    if (childNodes != null) {
                        // Each element child of the root becomes a key-value pair named by the
                        // element's tag, with its text content as the value.
                        for (int i = 0; i < childNodes.getLength(); i++) {
                            // Element nodes only
                            if (childNodes.item(i).getNodeType() == 1) {
                                config.values.put(childNodes.item(i).getNodeName(),
                                        childNodes.item(i).getTextContent());
                            }
                        }
                    }
                    // Only "landscape", in any letter case, gives 0; any other value, or a missing
                    // one, gives 1.
                    config.screenOrientation = !config.getValue("ScreenOrientation", "").equalsIgnoreCase("landscape") ? 1 : 0;
                    config.debug = config.parseBoolean(config.getValue("Debug", ""), config.debug);
                    config.gameOpenActivity = config.getValue("GameOpenActivity", "");
                    config.splashFile = config.getValue("SplashFile", "");
                    config.getValue("Company", "");
                    config.isSdk = config.parseBoolean(config.getValue("IsSDK", ""), config.isSdk);
                    config.withSplashAd = config.parseBoolean(config.getValue("WithSplashAD", ""), config.withSplashAd);
                    config.noSplash = config.parseBoolean(config.getValue("NoSplash", ""), config.noSplash);
                    config.blackFirst = config.parseBoolean(config.getValue("BlackFirst", ""), config.blackFirst);
                    config.fixSpecialScreen = config.parseBoolean(config.getValue("FixSpecialScreen", ""), config.fixSpecialScreen);
                    config.copyright = config.parseBoolean(config.getValue("Copyright", ""), config.copyright);
                    config.autoFullScreen = config.parseBoolean(config.getValue("AutoFullScreen", ""), config.autoFullScreen);
                    config.parseInt(config.getValue("SplashTime", ""), 3000);
                    config.appDelayTime = config.parseInt(config.getValue("APPDelayTime", ""), AdConfig.getInstance().appDelayTime);
                    config.parseInt(config.getValue("DelaySplashAD", ""), 0);
                    config.companyIndex = config.parseInt(config.getValue("CompanyIndex", ""), 0);
                    config.parseInt(config.getValue("AutoProtocol", ""), -1);
                    config.parseBoolean(config.getValue("IgnorePermissionActivity", ""), false);
                    config.healthEnable = config.parseBoolean(config.getValue("HealthEnable", ""), config.healthEnable);
                    config.healthMsgEnable = config.parseBoolean(config.getValue("HealthMsgEnable", ""), config.healthMsgEnable);
                    config.copyrightPerson = config.getValue("CopyrightPerson", "");
                    config.copyrightNum = config.getValue("CopyrightNum", "");
                    config.publicationNum = config.getValue("PublicationNum", "");
                    config.publicationPerson = config.getValue("PublicationPerson", "");
                    config.registeredNum = config.getValue("RegisteredNum", "");
                    // The value is parsed as a long and cast to int so that 8-digit ARGB values
                    // fit: "FF000000" gives 0xFF000000, which is -16777216. A malformed value
                    // throws, and the outer catch then skips every key after this one.
                    String healthColor = config.getValue("HealthColor", "");
                    // Hex color, black by default
                    config.healthColor = !TextUtils.isEmpty(healthColor) ? (int) Long.parseLong(healthColor, 16) : -16777216;
                    config.healthBottom = config.parseInt(config.getValue("HealthBottom", ""), -1);
                    config.isBC = config.parseBoolean(config.getValue("IsBC", ""), config.isBC);
                    config.adTest = config.parseBoolean(config.getValue("ADTest", ""), config.adTest);
                    config.hideUpdateWin = config.parseBoolean(config.getValue("HideUpdateWin", ""), config.hideUpdateWin);
                    config.policyUrl = config.getValue("PolicyUrl", "");
                    config.agreementUrl = config.getValue("AgreementUrl", "");
                    config.bannerMode = config.parseInt(config.getValue("BannerMode", ""), config.bannerMode);
                    config.parseInt(config.getValue("AgeLimit", ""), 0);
                    config.getValue("AgeDes", "");
                    if (config.getValue("Permissions", null) != null) {
                        String permissions = config.getValue("Permissions", "");
                        if (!TextUtils.isEmpty(permissions)) {
                            permissions.split(",");
                        }
                    }
                }
            } catch (Exception e) {}
        }
    }

    public static CoreManager getSharedInstance() {
        return (CoreManager) AdBaseManager.getInstance(CoreManager.class);
    }

    /** The early start (from attachBaseContext): the core's preferences, then the app config of {@link #init}. */
    public void initConfig(Application app) {
        PrefsUtil.init(app);
        init(app);
    }

    /**
     * Starts the native MMC once the native layer is up; before that it is only marked, and CoreManager2.init
     * starts it after the native start.
     */
    public void startMmc() {
        // Before the native layer is up, only autoMMC is set as a marker for a later start. A call
        // after that clears the marker and starts the MMC.
        if (!nativeInited) {
            autoMMC = true;
            return;
        }
        autoMMC = false;
        initNetMmc();
    }

    /** The front activity was paused: the native side is told the app is not active. */
    public void activityOnPause() {
        deactivate();
    }

    /** A value of the native config (ConfigAD2, XYXCfg, MMChnl ...); null when it is not set. */
    public String getConfigValue(String key) {
        return configValues.get(key);
    }

    /** Records the MM state and reports it to the result callbacks (1: done). */
    public void updateMmState(int state) {
        mmState = state;
        notifyResult(state);
    }

    /**
     * Stores "notMatch" in both channel keys, but only when no normal buy ID exists. This makes
     * later reports carry error_flag and blocks the forced refresh. If no channel was stored
     * before, it also starts the timeout.
     */
    public void markBuyChannelNotMatch(int flag) {
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch", "notMatch", flag);
        }
    }

    /**
     * Prefers the activity while it is still alive, otherwise the application. The application is
     * null until init has run.
     */
    public Context getContext() {
        Activity current = activity;
        if (current != null && !current.isDestroyed() && !activity.isFinishing()) {
            return activity;
        }
        return application;
    }

    /**
     * Replays an already stored channel to a newly added listener at once, so a listener added
     * late still receives it. Only emptiness is checked, so the "notMatch" marker is replayed too.
     */
    public void addChannelListener(ChannelListener listener) {
        if (listener != null) {
            channelListeners.add(listener);
            if (!TextUtils.isEmpty(PrefsUtil.getString("buy_channel_key", ""))) {
                listener.onBuyChannel(PrefsUtil.getString("buy_channel_key", ""), PrefsUtil.getString("buy_channel_key_2", ""));
            }
        }
    }

    /**
     * Parses VigamePrefs.xml in the app files directory on each call and returns the text of the
     * first element with the given tag. It returns null when the file is missing or unparsable, or
     * the tag is absent. application must already be set.
     */
    public final String readPref(String tag) {
        String path = StringBuildHelper.appendToString(new StringBuilder()
                .append(application.getFilesDir().getAbsolutePath()), File.separator, "VigamePrefs.xml");
        File file = new File(path);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try (FileInputStream stream = new FileInputStream(file)) {
            Element element = (Element) factory.newDocumentBuilder().parse(stream).getDocumentElement()
                    .getElementsByTagName(tag).item(0);
            if (element != null) {
                return element.getTextContent();
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Nothing is shown when there is no activity.
     */
    public void showDialog(String title, String message) {
        if (getActivity() != null) {
            DialogHelper.getInstance().show(getActivity(), title, message, "");
        }
    }

    /**
     * Each callback is isolated, so one that throws does not stop the others. Only result 1 clears
     * the list; the timeout's -1 leaves callbacks registered for a later result.
     */
    public final void notifyResult(int result) {
        for (ResultCallback callback : resultCallbacks) {
            if (callback != null) {
                try {
                    callback.onResult(result);
                } catch (Throwable e) {}
            }
        }
        if (result == 1) {
            resultCallbacks.clear();
        }
    }

    public interface ResultCallback {
        void onResult(int result);
    }

    public interface ChannelListener {
        void onBuyChannel(String channel, String subChannel);
    }

    public interface ConfigListener {
        void onConfigResult(Constant.CFGTYPE type, Constant.CFGCODE code);
    }
}
