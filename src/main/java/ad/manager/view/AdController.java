/*
 * Registers ad parameters by id and turns an open request into a shown ad. It either builds a
 * native view itself or hands the request to the adapter whose name matches the param's platform.
 * openAd looks up the registered param, refreshes it from the caller's copy, branches on type,
 * open type and substyle, and consumes the matching nativeDataArray entry; closeAd mirrors this
 * through adViews, yuansViews or the adapter. Views go into per-activity FrameLayout containers
 * that getPositionLayout creates on first use and caches, and addViewToPosition fills them.
 * openAdFromJson, showBanner and hideBanner post their view work to the UI thread themselves.
 */
package ad.manager.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qq.e.base.IInApp;
import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.util.CoroutineHelper;
import ad.nativemsg.view.AdTracker;
import ad.nativemsg.view.AdView;
import ad.nativemsg.view.AdViewStyle;
import ad.nativemsg.view.ClickForwarder;
import ad.nativemsg.view.FullscreenAdView;
import ad.nativemsg.view.ImageLoadCallback;
import ad.nativemsg.view.MixNativeBannerView;
import ad.nativemsg.view.ModelMsgView;
import ad.nativemsg.view.NativeCloseListener;
import ad.nativemsg.view.NativeMsgView;
import ad.sdk.ads.nativeview.NativeIconView;
import ad.nativemsg.view.NativePlaqueView;
import ad.nativemsg.view.NativePlaqueView2;
import ad.nativemsg.view.NewMsgView;
import ad.nativemsg.view.NewYearBannerView;
import ad.nativesplash.NativeSplashView;
import ad.sdk.core.base.image.ImageLoader;
import sdk.core.lib.base.manager.AdBaseManager;
import sdk.core.lib.base.util.MainHandler;
import ad.sdk.core.base.util.ScreenSize;
import ad.sdk.core.base.util.UiUtils;
import app.lifecycle.support.AppProxy;
import sdk.core.lib.main.config.AdConfig;
import ad.sdk.res.values.generated.Colors;
import ad.sdk.res.values.generated.Ids;
import app.util.text.StringBuildHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdController extends AdBaseManager {
    /**
     * Outer key is the activity's hashCode as a string, so each activity instance gets its own
     * containers. Inner key is a position name, and several names share one layout: icon with
     * miniVideo, banner with natBanner, msg with yuans, splash with natSplash.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutsByActivity = new ConcurrentHashMap<>();
    /**
     * Context for resources, dp conversion and screen size in the msg rendering paths, and for the
     * model view; it starts null.
     */
    public Application application = null;
    /**
     * Searched in order by findAdapter with a case-insensitive name match; null entries are
     * skipped.
     */
    public List<BaseAdapter> adapters = new ArrayList<>();
    /**
     * Registry of known params keyed by ADParam id; openAd and closeAd act only on ids found here.
     * clearClosedAds prunes it once it holds more than 30 entries.
     */
    public ConcurrentHashMap<Integer, ADParam> adParams = new ConcurrentHashMap<>();
    /**
     * Loaded native data keyed by ADParam id. openAd removes the entry after an open attempt with
     * a registered param, so each loaded entry serves one open.
     */
    public SparseArray<NativeData> nativeDataArray = new SparseArray<>();
    /**
     * Views this class built for msg banners, plaques and icons, keyed by param id. Banner and
     * plaque close listeners remove their entry, and a present plaque entry makes the next plaque
     * open close it instead of showing a new one.
     */
    public SparseArray<AdView> adViews = new SparseArray<>();
    /**
     * Recomputed whenever an activity's containers are created; -1 is the value of MATCH_PARENT,
     * so the banner container then spans the full width.
     */
    public int bannerWidth = -1;
    /**
     * Keyed by the caller's ADParam, but removeViewByPosition finds entries by position name, so
     * the exact key instance is not needed to dismiss.
     */
    public Map<ADParam, AdView> yuansViews = new HashMap<>();
    /**
     * Holds at most one native splash: a new splash open closes the current one first, and the
     * view's close listener clears this field.
     */
    public NativeSplashView splashView;

    public boolean enabled = true;

    // banner广告是否被展示了
    public int bannerState = 1;

    public AdController() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Instance obtained from AdBaseManager.getInstance keyed by this class; the anonymous
     * callbacks below reach the controller through it rather than the enclosing instance.
     */
    public static AdController sharedInstance() {
        return (AdController) AdBaseManager.getInstance(AdController.class);
    }

    /**
     * Removes the first yuans view registered for this position and closes it; when none matches,
     * nothing is closed.
     */
    public void dismissYuansView(String positionName) {
        Log.i("SHLog", "yuansMap.size = " + yuansViews.size());
        AdView adView = removeViewByPosition(positionName);
        if (adView!=null){
            adView.closeAd();
        }
    }

    /**
     * The id is unregistered first, and destory is called on the given param even when its id was
     * not registered.
     */
    public void destroyAd(ADParam adParam) {
        int adParamId = adParam.getId();
        if (adParams.containsKey(adParamId)) {
            adParams.remove(adParam.getId());
        }
        adParam.destory();
    }

    /**
     * Removal goes through the iterator, because removing from the map inside the for-each would
     * throw ConcurrentModificationException. Only the first match is removed; entries with a null
     * key are skipped.
     */
    public final AdView removeViewByPosition(String positionName) {
        Iterator<Map.Entry<ADParam, AdView>> iterator = yuansViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ADParam, AdView> entry = iterator.next();
            ADParam key = entry.getKey();
            if (key != null && TextUtils.equals(key.getPositionName(), positionName)) {
                Log.i("SHLog", "adParam.getId() = " + key.getId());
                AdView value = entry.getValue();
                iterator.remove();
                return value;
            }
        }
        return null;
    }

    /**
     * Flattens only the top level of a JSON object into string values, e.g. {"id":"3","x":10}
     * gives id=3 and x=10 as strings. Null or empty input gives an empty map; on a JSONException
     * the stack trace is printed and the map built so far is returned, which is empty when the
     * text does not parse.
     */
    public HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray names = jsonObject.names();
                // names() is null for an empty object
                if (names != null) {
                    for (int i = 0; i < names.length(); i++) {
                        map.put(names.getString(i), jsonObject.getString(names.getString(i)));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Requires an "id" entry; a non-numeric id makes Integer.parseInt throw NumberFormatException,
     * which is not caught here. With updateParam, a(param) is called only when the map has more
     * than five entries, e.g. {id, x, y} skips it. Returns null for an unknown id.
     */
    public final ADParam getAdParamFromMap(HashMap<String, String> param, boolean updateParam) {
        if (param == null) {
            return null;
        }
        String idStr = param.get("id");
        if (idStr == null) {
            return null;
        }
        int id = Integer.parseInt(idStr);
        ADParam adParam = adParams.get(id);
        if (updateParam && adParam != null && param.size() > 5) {
            adParam.a(param);
        }
        return adParam;
    }

    public ADParam getAdParamById(int id) {
        // Negative ids return null without touching the registry.
        if(id < 0) {
            return null;
        }
        return adParams.get(id);
    }

    /**
     * Empty text gives null; otherwise the parsed map is used to look up, and possibly update, the
     * registered param.
     */
    public ADParam getAdParamFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return getAdParamFromMap(parseJsonToMap(json), true);
    }

    /**
     * Looks up by the param's id without removing the entry. When data is found, b(adParam) is
     * called on the param the data holds before the data is returned.
     */
    public NativeData getNativeData(ADParam adParam) {
        if (adParam != null) {
            Log.e("ad-manager", "get id:" + adParam.getId() + ",name:" + adParam.getType());
            Log.e("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            NativeData nativeData = nativeDataArray.get(adParam.getId());
            if (nativeData != null) {
                nativeData.mADParam.b(adParam);
            }
            return nativeData;
        } else {
            Log.i("ad-manager", "getNativeData error1 :  param is null");
        }
        return null;
    }

    /**
     * Prefers AppProxy's current activity and falls back to the one held by ADManager; the result
     * can still be null, which callers such as getPositionLayout check.
     */
    public Activity getCurrentActivity() {
        Activity activity = AppProxy.getCurrentActivity();
        if (activity == null) {
            activity = ADManager.getInstance().getActivity();
        }
        return activity;
    }

    /**
     * Returns the first adapter whose name equals the platform name ignoring case, or null when
     * none matches.
     */
    public final BaseAdapter findAdapter(String name) {
        for (BaseAdapter adapter : adapters) {
            if (adapter != null && adapter.getName().equalsIgnoreCase(name)) {
                return adapter;
            }
        }
        return null;
    }

    public static final List<String> nameList = new ArrayList<>();

    /**
     * Expects a non-null adParam whose id is registered; an unregistered id returns false at once.
     * It returns false when yuans or msg native data is missing or no adapter matches, and true
     * otherwise, even when a rendered view later reports openFail. The caller's param supplies id,
     * position and geometry, while the registered copy supplies platform, type and status.
     */
    public boolean openAd(ADParam adParam, AdCallback callback) {
        ADParam adParamById = getAdParamById(adParam.getId());
        if (adParamById != null) {
            HashMap<String, String> map = adParamById.getParams();
            // Banner opens skip convertParams; every other open type runs it on the registered
            // param's map before the refresh from the caller's param.
            if (!adParam.getOpenType().equals("banner")) {
                CoroutineHelper.convertParams(map);
            }
            // 每次走openAd的流程的时候都刷新一下param
            adParamById.a(adParam);
            final String platformName = adParamById.getPlatformName();

            // Pruning runs only once more than 30 params are registered; closed and load-failed
            // ones are destroyed and dropped.
            if (adParams.size() > 30) {
                clearClosedAds();
            }
            Log.i("ad-manager", "SDKManager" + " openAD  param = " + adParamById);
            // Plaque and video opens schedule a DelayedOpenTask on the main handler 2000 ms later,
            // regardless of which branch below shows the ad.
            if (adParamById.getOpenType().equals("plaque") || adParamById.getOpenType().equals("video")) {
                DelayedOpenTask task = new DelayedOpenTask(this);
                MainHandler.handler.postDelayed(task, 2000L);
            }
            // Yuans ads are rendered here without an adapter, as a ModelMsgView in the current
            // activity.
            if (adParamById.getType().equalsIgnoreCase("yuans")) {
                NativeData nativeData = getNativeData(adParamById);
                if (nativeData != null) {
                    ModelMsgView yuans = new ModelMsgView(getCurrentActivity(), (AdViewStyle) nativeData);
                    yuans.setOnCloseListener(new AdView.CloseListener() {
                        @Override
                        public void onClose() {
                            // Closing uses the caller's position name, which matches the key
                            // stored in yuansViews below.
                            dismissYuansView(adParam.getPositionName());
                        }
                    });
                    adParam.setValue("subStyle", "-1");
                    adParam.onSelfShow();
                    adParamById.setStatusOpening();
                    // Default callback: icon and minivideo types, or the icon open type, also
                    // report onADShow before the view is placed by position.
                    if (callback == null) {
                        callback = new AdCallback() {
                            @Override
                            public void addADView(View view, String positionName) {
                                if (adParamById != null && (adParamById.getType().equals("icon") || adParamById.getType().equals("minivideo") || adParamById.getOpenType().equals("icon"))) {
                                    adParamById.onADShow();
                                }
                                AdController.sharedInstance().addViewToPosition(view, positionName);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        };
                    }
                    yuans.render((AdViewStyle) nativeData, callback);
                    // Tracked so dismissYuansView and closeAd can find the view by position.
                    yuansViews.put(adParam, yuans);
                    // Consumes the native data so the same loaded ad is not rendered twice.
                    nativeDataArray.remove(adParamById.getId());
                    return true;
                } else {
                    Log.e("SDKManager", "--原生广告打开失败--");
                    return false;
                }
            } else if (adParamById.getOpenType().equalsIgnoreCase("msg")) {
                // 移除这个打开的自渲染广告
                String tempPositionName = adParamById.getPositionName();
                NativeData nativeData = getNativeData(adParamById);
                // An ad already open at this position is closed before a new one is drawn, but
                // only when native data is available to replace it.
                if (ADNative.isAdOpen(tempPositionName) && nativeData != null) {
                    AdTracker.getInstance().closeByPosition(tempPositionName);
                    ADManager.getInstance().closeAD(tempPositionName);
                }

                if (nativeData == null) {
                    Log.e("SDKManager", "--原生广告打开失败--");
                    return false;
                }

                AdTracker tracker = AdTracker.getInstance();
                // The caller's param must carry numeric width, height, x and y; a missing or
                // non-numeric value makes Integer.parseInt throw.
                int width = Integer.parseInt(adParam.getValue("width"));
                int height = Integer.parseInt(adParam.getValue("height"));
                int x = Integer.parseInt(adParam.getValue("x"));
                int y = Integer.parseInt(adParam.getValue("y"));

                // A zero height is derived from width, e.g. width 640 gives 640*9/16 = 360.
                if (height == 0) {
                    // 默认设置宽高比为16：9
                    height = width * 9 / 16;
                }
                // Rendering choices below come from the param held by the native data, not from
                // the caller's param.
                final ADParam returnParam = nativeData.mADParam;
                Map eventMessage = returnParam.getParams();
                if (nativeData.renderType.equals("model")) {
                    StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openNativeMsgWithModel:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                    if (nativeData.renderType.equals("model")) {
                        // A view still tracked for the same param is removed first, so one param
                        // never has two views on screen.
                        if (tracker.viewMap.get(nativeData.mADParam) != null) {
                            CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                        }
                        Application app = AdController.sharedInstance().application;
                        ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().getCurrentActivity());
                        int windowWith = windowSize.width;
                        int windowHeight = windowSize.height;
                        // Compares y plus width against the window height. E.g. on a 1080x1920
                        // window with y 1500 and width 600: 2100 > 1920, so width = 420, x =
                        // (1080-420)/2 = 330 and height = 420.
                        if (y + width > windowHeight) {
                            width = windowHeight - y;
                            x = (windowWith - width) / 2;
                            height = width;
                        }
                        // Built from the application context with no callback, then attached
                        // straight to the msg container rather than through addViewToPosition, so
                        // other views there are not cleared.
                        ModelMsgView yuansView = new ModelMsgView(app);
                        yuansView.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                        yuansView.render((AdViewStyle) nativeData, null);
                        Log.i("AdNativeRend", "openNativeMsgWithModel2:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y
                                + ",windowWith=" + windowWith + ",windowHeight=" + windowHeight);
                        ArrayList<View> clickViews = new ArrayList<>();
                        clickViews.add(yuansView);
                        // The native data receives the rendered view, a one-element click list and
                        // the view's layout params before the view is attached.
                        nativeData.ooOOoO00(yuansView, clickViews, yuansView.getLayoutParams());
                        AdController.sharedInstance().getPositionLayout("msg").addView(yuansView, yuansView.getLayoutParams());
                        tracker.viewMap.put(nativeData.mADParam, yuansView);
                        // Success is reported only after the view is attached and tracked.
                        nativeData.mADParam.openSuccess();
                    } else {
                        Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + nativeData.mADParam.getParams().toString());
                        nativeData.mADParam.openFail("", "openNativeMsgWithModel open fail");
                    }
                } else {
                    // Substyle picks the layout: 1 full screen, 2 main picture with a 16:9 clamp,
                    // 3 style-1 message with a 4:3 clamp, 4 to 6 NewMsgView, anything else style-0
                    // message.
                    switch (returnParam.getSubstyle()) {
                        case 1:
                            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (tracker.viewMap.get(nativeData.mADParam) != null) {
                                CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                            }
                            // Opens only when there is something to show: a big bitmap, a
                            // non-empty image list, a non-null oo0O0oOo() view or an icon URL.
                            if (nativeData.bigBitmap != null || nativeData.mImageList != null && nativeData.mImageList.size() > 0 || nativeData.oo0O0oOo() != null || !TextUtils.isEmpty(nativeData.mIconUrl)) {
                                Activity activity = AdController.sharedInstance().getCurrentActivity();
                                FullscreenAdView bp = new FullscreenAdView(activity);
                                Bitmap bitmap = nativeData.bigBitmap;
                                bp.nativeData = (AdViewStyle) nativeData;
                                bp.adParam = bp.nativeData.mADParam;
                                // With an icon URL the icon loads asynchronously through
                                // ImageLoadCallback; without one it is cut from the big bitmap at
                                // the icon view's size, with 10 dp and 1 dp arguments.
                                if (nativeData.mIconUrl != null) {
                                    ImageLoader.getInstance().loadImage(bp.getContext(),
                                            nativeData.mIconUrl, new ImageLoadCallback(bp, bitmap));
                                } else {
                                    bp.iconView.setImageBitmap(bp.roundBitmap(bitmap, bp.iconView.getLayoutParams().width, bp.iconView.getLayoutParams().height, CoroutineHelper.dp2px(AdController.sharedInstance().application, 10.0F), CoroutineHelper.dp2px(AdController.sharedInstance().application, 1.0F)));
                                }
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bp.imageView.getLayoutParams();
                                // The image is 90% of the screen width at 16:9, e.g. a 1080 px
                                // wide screen gives 972 by 972*9/16 = 546 px.
                                int w = UiUtils.getScreenSize(AdController.sharedInstance().application).width;
                                layoutParams.width = w * 9 / 10;
                                layoutParams.height = w * 9 / 10 * 9 / 16;
                                bp.imageView.setLayoutParams(layoutParams);
                                bp.imageView.setImageBitmap(bp.roundBitmap(bitmap, layoutParams.width, layoutParams.height, CoroutineHelper.dp2px(AdController.sharedInstance().application, 5.0F), CoroutineHelper.dp2px(AdController.sharedInstance().application, 1.0F)));
                                try {
                                    // The view is detached from any earlier parent first, because
                                    // addView throws when a child already has a parent. Failures
                                    // are printed and skipped, so the rest of the full-screen
                                    // setup still runs.
                                    View videoView = nativeData.oo0O0oOo();
                                    if (videoView != null) {
                                        if (videoView.getParent() != null) {
                                            ((ViewGroup) videoView.getParent()).removeView(videoView);
                                        }
                                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
                                        nativeData.oo0O0oOo().setBackgroundColor(AdController.sharedInstance().application.getResources().getColor(Colors.plaque_background));
                                        bp.videoContainer.addView(videoView, params);
                                    }
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                                bp.logoView.setImageBitmap(nativeData.mLogoBitmap);
                                // Null title or description shows as empty text instead of
                                // throwing.
                                bp.titleView.setText(nativeData.oO0000oO() != null ? nativeData.oO0000oO() : "");
                                bp.descView.setText(nativeData.ooO000O() != null ? nativeData.ooO000O() : "");
                                // The source label is hidden rather than left blank when there is
                                // no source.
                                if (nativeData.mAdSource != null) {
                                    bp.sourceView.setText(nativeData.mAdSource);
                                } else {
                                    bp.sourceView.setVisibility(View.GONE);
                                }
                                // An empty action text falls back to a fixed default label.
                                bp.actionView.setText(TextUtils.isEmpty(nativeData.oOooo0Oo()) ? "立即下载" : nativeData.oOooo0Oo());
                                ViewGroup.LayoutParams lp = bp.actionView.getLayoutParams();
                                // The action button is 80% of the screen width, e.g. 864 px on a
                                // 1080 px screen.
                                lp.width = w * 8 / 10;
                                bp.actionView.setLayoutParams(lp);
                                // Taps on the inner click view are forwarded to the full-screen
                                // view through ClickForwarder.
                                bp.clickView.setOnClickListener(new ClickForwarder(bp));
                                FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                                ArrayList<View> clickViews = new ArrayList<>();
                                clickViews.add(bp);
                                // Added with full-screen params to the msg container; the view id
                                // is set after attaching.
                                AdController.sharedInstance().getPositionLayout("msg").addView(bp, plp);
                                bp.setId(Ids.dn_id_msg_FullScreen);
                                nativeData.ooOOoO00(bp, clickViews, plp);
                                bp.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                                tracker.viewMap.put(nativeData.mADParam, bp);
                            } else {
                                // Reported as a failure with "Bitmap is null" when none of the
                                // content sources exist.
                                nativeData.mADParam.openFail("", "Bitmap is null");
                            }
                            break;
                        case 2:
                            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openNativeMsgWithMainPicture:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (nativeData.bigBitmap != null || nativeData.mImageList != null && nativeData.mImageList.size() > 0 || nativeData.oo0O0oOo() != null || nativeData.renderType.equals("model") || !TextUtils.isEmpty(nativeData.mIconUrl)) {
                                if (tracker.viewMap.get(nativeData.mADParam) != null) {
                                    CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                                }
                                ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().getCurrentActivity());
                                int windowWith = windowSize.width;
                                int windowHeight = windowSize.height;
                                // Width is clamped to keep a 16:9 box above the bottom edge. E.g.
                                // window 1080x1920, y 1500, width 800: 2300 > 1920, so width =
                                // (420*16/9) = 746 and x = (1080-746)/2 = 167. A y below the
                                // bottom fails with code -19.
                                if (y + width > windowHeight && y <= windowHeight) {
                                    width = (int) ((windowHeight - y) * (16f / 9f));
                                    x = (windowWith - width) / 2;
                                } else if (y > windowHeight) {
                                    // y值大于屏幕的高
                                    nativeData.mADParam.openFail("-19", "y值大于屏幕高", "", "");
                                    // break leaves the switch, so the native data is still
                                    // consumed and openAd still returns true.
                                    break;
                                }
                                StringBuilder builder = StringBuildHelper.newBuilder("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                                StringBuildHelper.appendValues(builder, x, ",y=", y, ",windowWith=");
                                StringBuildHelper.appendIntAndLog(builder.append(windowSize.width).append(",windowHeight="), windowSize.height, "AdNativeRend");
                                // The adjusted geometry is written into the native param's own map
                                // before the view is bound with that param.
                                HashMap<String, String> pictureMap = nativeData.mADParam.getParams();
                                pictureMap.put("width", String.valueOf(width));
                                pictureMap.put("height", String.valueOf(height));
                                pictureMap.put("x", String.valueOf(x));
                                pictureMap.put("y", String.valueOf(y));
                                ArrayList<Bitmap> bitmapList = new ArrayList<>();
                                // The list can hold a null bitmap when only another content source
                                // was present.
                                bitmapList.add(nativeData.bigBitmap);
                                Activity context = AdController.sharedInstance().getCurrentActivity();
                                NativeMsgView mpv = new NativeMsgView(context);
                                mpv.bindBitmaps(nativeData, nativeData.mADParam, bitmapList);
                                mpv.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                                ArrayList<View> clickViews = new ArrayList<>();
                                clickViews.add(mpv);
                                mpv.setId(Ids.dn_id_msg_MainPicture);
                                nativeData.ooOOoO00(mpv, clickViews, mpv.getLayoutParams());
                                // If the view is already wrapped in a parent, that parent is
                                // attached instead, because adding the view itself would throw.
                                if (mpv.getParent() != null) {
                                    AdController.sharedInstance().getPositionLayout("msg").addView((View) mpv.getParent());
                                } else {
                                    AdController.sharedInstance().getPositionLayout("msg").addView(mpv, mpv.getLayoutParams());
                                }
                                // Success is reported after attaching, then the view is tracked
                                // for later replacement or closing.
                                nativeData.mADParam.openSuccess();
                                tracker.viewMap.put(nativeData.mADParam, mpv);
                                StringBuilder successBuilder = new StringBuilder().append("openNativeMsgWithMainPicture success  id is ");
                                StringBuildHelper.appendParamAndLog(nativeData.mADParam, successBuilder, "AdNativeRend");
                                break;
                            } else {
                                Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + nativeData.mADParam.getParams().toString());
                                nativeData.mADParam.openFail("", "Not bitmap");
                                break;
                            }
                        case 3:
                            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (tracker.viewMap.get(nativeData.mADParam) != null) {
                                CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                            }
                            if (nativeData.bigBitmap != null || nativeData.mImageList != null && nativeData.mImageList.size() > 0 || nativeData.oo0O0oOo() != null || !TextUtils.isEmpty(nativeData.mIconUrl)) {
                                Activity activity = AdController.sharedInstance().getCurrentActivity();
                                int defaultStyle = NativeMsgView.DEFAULT_STYLE;
                                // Style argument 1 distinguishes this layout from the default
                                // case's 0; the same value is recorded as defStyleAttr in the
                                // param map.
                                NativeMsgView nyv = new NativeMsgView(activity, null, 1, null);
                                ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().getCurrentActivity());
                                int windowWith = windowSize.width;
                                int windowHeight = windowSize.height;
                                // Same clamp with a 4:3 box, e.g. window 1080x1920, y 1500: width
                                // = 420*4/3 = 560 and x = (1080-560)/2 = 260.
                                if (y + width > windowHeight && y <= windowHeight) {
                                    width = (int) ((windowHeight - y) * (4f / 3f));
                                    x = (windowWith - width) / 2;
                                } else if (y > windowHeight) {
                                    // y值大于屏幕的高
                                    nativeData.mADParam.openFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder = StringBuildHelper.newBuilder("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                                StringBuildHelper.appendValues(builder, x, ",y=", y, ",windowWith=");
                                StringBuildHelper.appendIntAndLog(builder.append(windowSize.width).append(",windowHeight="), windowSize.height, "AdNativeRend");
                                HashMap<String, String> pictureMap = nativeData.mADParam.getParams();
                                pictureMap.put("width", String.valueOf(width));
                                pictureMap.put("height", String.valueOf(height));
                                pictureMap.put("x", String.valueOf(x));
                                pictureMap.put("y", String.valueOf(y));
                                pictureMap.put("defStyleAttr", String.valueOf(1));
                                ArrayList<Bitmap> bitmapList = new ArrayList<>();
                                bitmapList.add(nativeData.bigBitmap);
                                nyv.bindBitmaps(nativeData, nativeData.mADParam, bitmapList);
                                nyv.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                                ArrayList<View> clickViews = new ArrayList<>();
                                clickViews.add(nyv);
                                nyv.setId(Ids.dn_id_msg_RightBottom);
                                nativeData.ooOOoO00(nyv, clickViews, nyv.getLayoutParams());
                                if (nyv.getParent() != null) {
                                    AdController.sharedInstance().getPositionLayout("msg").addView((View) nyv.getParent());
                                } else {
                                    AdController.sharedInstance().getPositionLayout("msg").addView(nyv, nyv.getLayoutParams());
                                }
                                nativeData.mADParam.openSuccess();
                                tracker.viewMap.put(nativeData.mADParam, nyv);
                            } else {
                                nativeData.mADParam.openFail("", "Bitmap is null");
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:

                            // Substyles 4, 5 and 6 share one NewMsgView path that places itself
                            // with the adjusted geometry.
                            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openNewMsg:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (nativeData.bigBitmap != null || nativeData.mImageList != null && nativeData.mImageList.size() > 0
                                    || nativeData.oo0O0oOo() != null || nativeData.renderType.equals("model") || !TextUtils.isEmpty(nativeData.mIconUrl)) {
                                if (tracker.viewMap.get(nativeData.mADParam) != null) {
                                    CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                                }
                                ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().getCurrentActivity());
                                int windowWith = windowSize.width;
                                int windowHeight = windowSize.height;
                                // Square clamp: with window 1080x1920 and y 1500, width becomes
                                // 1920-1500 = 420 and x = (1080-420)/2 = 330; height is left
                                // unchanged.
                                if (y + width > windowHeight && y <= windowHeight) {
                                    width = windowHeight - y;
                                    x = (windowWith - width) / 2;
                                } else if (y > windowHeight) {
                                    // y值大于屏幕的高
                                    nativeData.mADParam.openFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder = StringBuildHelper.newBuilder("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                                StringBuildHelper.appendValues(builder, x, ",y=", y, ",windowWith=");
                                StringBuildHelper.appendIntAndLog(builder.append(windowSize.width).append(",windowHeight="), windowSize.height, "AdNativeRend");
                                HashMap<String, String> pictureMap = nativeData.mADParam.getParams();
                                pictureMap.put("width", String.valueOf(width));
                                pictureMap.put("height", String.valueOf(height));
                                pictureMap.put("x", String.valueOf(x));
                                pictureMap.put("y", String.valueOf(y));
                                // Takes the activity from AppProxy only, without the ADManager
                                // fallback used by getCurrentActivity.
                                Activity activity = AppProxy.getCurrentActivity();
                                NewMsgView msgView = new NewMsgView(activity, (AdViewStyle) nativeData);
                                msgView.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                                // showAt receives the clamped width, height, x and y together with
                                // the native param.
                                msgView.showAt(nativeData.mADParam, width, height, x, y);
                                tracker.viewMap.put(nativeData.mADParam, msgView);
                                StringBuilder successBuilder = new StringBuilder().append("openNewMsg success  id is ");
                                StringBuildHelper.appendParamAndLog(nativeData.mADParam, successBuilder, "AdNativeRend");
                            } else {
                                Log.i("AdNativeRend", "openNewMsg openFail " + nativeData.mADParam.getParams().toString());
                                nativeData.mADParam.openFail("", "Not bitmap");
                            }
                            break;
                        default:
                            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilder("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), x, ",y=", y, "AdNativeRend");
                            if (tracker.viewMap.get(nativeData.mADParam) != null) {
                                CoroutineHelper.removeView(tracker.viewMap.get(nativeData.mADParam));
                            }
                            if (nativeData.bigBitmap != null || nativeData.mImageList != null && nativeData.mImageList.size() > 0 || nativeData.oo0O0oOo() != null || !TextUtils.isEmpty(nativeData.mIconUrl)) {
                                Activity activity = AdController.sharedInstance().getCurrentActivity();
                                int defaultStyle = NativeMsgView.DEFAULT_STYLE;
                                // Style argument 0; recorded as defStyleAttr 0 in the param map.
                                NativeMsgView nyv = new NativeMsgView(activity, null, 0, null);
                                ScreenSize windowSize = UiUtils.getScreenSize(AdController.sharedInstance().getCurrentActivity());
                                int windowWith = windowSize.width;
                                int windowHeight = windowSize.height;
                                // Same square clamp as substyles 4 to 6, e.g. y 1500 on a 1920 px
                                // window gives width 420.
                                if (y + width > windowHeight && y <= windowHeight) {
                                    width = windowHeight - y;
                                    x = (windowWith - width) / 2;
                                } else if (y > windowHeight) {
                                    // y值大于屏幕的高
                                    nativeData.mADParam.openFail("-19", "y值大于屏幕高", "", "");
                                    break;
                                }
                                StringBuilder builder = StringBuildHelper.newBuilder("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                                StringBuildHelper.appendValues(builder, x, ",y=", y, ",windowWith=");
                                StringBuildHelper.appendIntAndLog(builder.append(windowSize.width).append(",windowHeight="), windowSize.height, "AdNativeRend");
                                HashMap<String, String> pictureMap = nativeData.mADParam.getParams();
                                pictureMap.put("width", String.valueOf(width));
                                pictureMap.put("height", String.valueOf(height));
                                pictureMap.put("x", String.valueOf(x));
                                pictureMap.put("y", String.valueOf(y));
                                pictureMap.put("defStyleAttr", String.valueOf(0));
                                ArrayList<Bitmap> bitmapList = new ArrayList<>();
                                bitmapList.add(nativeData.bigBitmap);
                                nyv.bindBitmaps(nativeData, nativeData.mADParam, bitmapList);
                                nyv.setOnCloseListener(new NativeCloseListener(tracker, nativeData));
                                nyv.setId(Ids.dn_id_msg_Bottom);
                                ArrayList<View> clickViews = new ArrayList<>();
                                clickViews.add(nyv);
                                nativeData.ooOOoO00(nyv, clickViews, nyv.getLayoutParams());
                                if (nyv.getParent() != null) {
                                    AdController.sharedInstance().getPositionLayout("msg").addView((View) nyv.getParent());
                                } else {
                                    AdController.sharedInstance().getPositionLayout("msg").addView(nyv, nyv.getLayoutParams());
                                }
                                nativeData.mADParam.openSuccess();
                                tracker.viewMap.put(nativeData.mADParam, nyv);
                            } else {
                                nativeData.mADParam.openFail("", "Bitmap is null");
                            }
                            break;
                    }
                }
                // Consumed whether the chosen view opened or reported failure, and the method
                // still returns true.
                nativeDataArray.remove(adParamById.getId());
                return true;
            } else {
                // Every other open type needs a matching adapter, even the msg paths below that
                // draw their own views.
                BaseAdapter adapter = findAdapter(platformName);
                Log.e("SDKManager", "openType:" + adParamById.getOpenType() + ",type:" + adParamById.getType());
                if (adapter == null) {
                    // A missing adapter fails the open, consumes the native data and returns
                    // false.
                    adParamById.openFail("", "not find this platform : " + platformName);
                    StringBuildHelper.appendTextAndLog(new StringBuilder().append("openAD  not find this platform : "), platformName, "ad-manager");
                    nativeDataArray.remove(adParamById.getId());
                    return false;
                }
                Log.e("SDKManager", "openAD:" + "   getId " + adParamById.getId());
                // Native banners reuse the view cached for this id; a new one is a
                // NewYearBannerView for substyle 5, otherwise a MixNativeBannerView, and is cached
                // until it closes. Without native data nothing is shown, yet openAd still returns
                // true.
                if (adParamById.getOpenType().equalsIgnoreCase("banner") && adParamById.getType().equalsIgnoreCase("msg")) {
                    AdViewStyle tempNativeData = (AdViewStyle) getNativeData(adParamById);
                    if (tempNativeData != null) {
                        adParamById.onSelfShow();
                        adParamById.setStatusOpening();
                        AdView bannerView = null;
                        if (adViews.get(adParamById.getId()) != null) {
                            bannerView = adViews.get(adParamById.getId());
                        } else {
                            Activity activity = null;
                            activity = getCurrentActivity();
                            Log.e("SDKManager", "context:" + activity);
                            if (tempNativeData.mADParam.getSubstyle() == 5) {
                                bannerView = new NewYearBannerView(activity, tempNativeData);
                            } else {
                                bannerView = new MixNativeBannerView(activity, tempNativeData);
                            }
                            adViews.put(adParamById.getId(), bannerView);
                        }
                        // The close listener is set again on each open, including when the cached
                        // view is reused.
                        bannerView.setOnCloseListener(new AdView.CloseListener() {
                            @Override
                            public void onClose() {
                                adViews.remove(adParamById.getId());
                            }
                        });
                        if (callback != null) {
                            bannerView.showAd(tempNativeData.mADParam, callback);
                        } else {
                            bannerView.showAd(tempNativeData.mADParam, new AdCallback() {
                                @Override
                                public void addADView(View adView, String positionName) {
                                    AdController.sharedInstance().addViewToPosition(adView, positionName);
                                }

                                @Override
                                public Activity getActivity() {
                                    return getCurrentActivity();
                                }
                            });
                        }
                    }
                } else if (TextUtils.equals(adParamById.getType(), "msg") && TextUtils.equals(adParamById.getOpenType(), "plaque")) {
                    // A plaque opens only when no view is cached for this id; substyles 16 to 18
                    // use NativePlaqueView, any other uses NativePlaqueView2.
                    if (adViews.get(adParamById.getId()) == null) {
                        adParamById.setStatusOpening();
                        AdView newNativePlaqueView = null;
                        switch (adParamById.getSubstyle()) {
                            case 16:
                            case 17:
                            case 18:
                                Activity activity = getCurrentActivity();
                                NativeData nativeData = getNativeData(adParamById);
                                newNativePlaqueView = new NativePlaqueView(activity, (AdViewStyle) nativeData);
                                break;
                            default:
                                Activity activity1 = getCurrentActivity();
                                NativeData nativeData1 = getNativeData(adParamById);
                                newNativePlaqueView = new NativePlaqueView2(activity1, (AdViewStyle) nativeData1);
                                break;
                        }
                        newNativePlaqueView.setOnCloseListener(new AdView.CloseListener() {
                            @Override
                            public void onClose() {
                                adViews.remove(adParamById.getId());
                            }
                        });
                        // Cached before showing, so a repeat open of this id during display takes
                        // the close path below.
                        adViews.put(adParamById.getId(), newNativePlaqueView);
                        adParamById.onSelfShow();
                        Log.d("Test_dev", "onSelfShow -- id:" + adParam.getId() + " -- adparam:" + adParamById + " -- substyle:" + adParamById.getSubstyle());
                        if (callback != null) {
                            newNativePlaqueView.showAd(adParamById, callback);
                        } else {
                            newNativePlaqueView.showAd(adParamById, new AdCallback() {
                                @Override
                                public void addADView(View adView, String positionName) {
                                    AdController.sharedInstance().addViewToPosition(adView, positionName);
                                }

                                @Override
                                public Activity getActivity() {
                                    return getCurrentActivity();
                                }
                            });
                        }
                    } else {
                        // A second plaque open while one is shown reports openFail and closes the
                        // existing view, leaving nothing on screen.
                        AdView nativePlaqueView = adViews.get(adParam.getId());
                        adParamById.openFail("", "NewNativePlaqueView is showing");
                        nativePlaqueView.closeAd();
                        Log.i("ad-manager", "NewNativePlaqueView is showing");
                    }
                } else if (getNativeData(adParam) != null && (TextUtils.equals(adParamById.getOpenType(), "splash") && TextUtils.equals(adParamById.getType(), "msg") || TextUtils.equals("natSplash", adParamById.getType()))) {
                    // 原生开屏
                    if (splashView != null) {
                        // The previous splash is closed before the field is replaced with the new
                        // view.
                        splashView.closeAd();
                    }
                    adParamById.setStatusOpening();
                    Activity activity = AppProxy.getCurrentActivity();
                    NativeData nativeData = getNativeData(adParam);
                    splashView = new NativeSplashView(activity, (AdViewStyle) nativeData);
                    splashView.setOnCloseListener(new AdView.CloseListener() {
                        @Override
                        public void onClose() {
                            splashView = null;
                        }
                    });
                    if (callback == null) {
                        callback = new AdCallback() {
                            @Override
                            public void addADView(View view, String type) {
                                AdController.sharedInstance().addViewToPosition(view, type);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        };
                    }
                    adParamById.onSelfShow();
                    splashView.showAd(adParamById, callback);
                } else if (TextUtils.equals(adParamById.getOpenType(), "icon") && TextUtils.equals(adParamById.getType(), "msg")) {
                    // The icon view is cached under the caller's id. It is added to the icon
                    // container and reported as shown only when it holds a param; otherwise it
                    // stays cached but is not displayed.
                    adParamById.setStatusOpening();
                    NativeIconView iconView = new NativeIconView(AppProxy.getCurrentActivity(), (AdViewStyle) getNativeData(adParam));
                    if (callback == null) {
                        callback = new AdCallback() {
                            @Override
                            public void addADView(View view, String type) {
                                AdController.sharedInstance().addViewToPosition(view, type);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        };
                    }
                    adParamById.onSelfShow();

                    adViews.put(adParam.getId(), iconView);
                    if (iconView.adParam != null) {
                        iconView.adParam.onADShow();

                        iconView.adParam.openSuccess();
                        // The icon container is not cleared by addViewToPosition, so icons add up
                        // beside earlier ones.
                        callback.addADView(iconView, "icon");
                        ArrayList<View> clickViews = new ArrayList<>();
                        clickViews.add(iconView);
                        // After addView into a FrameLayout the view's params are
                        // FrameLayout.LayoutParams, which this cast relies on.
                        iconView.nativeData.ooOOoO00(iconView, clickViews, (FrameLayout.LayoutParams) iconView.getLayoutParams());
                        Log.i("NativeIconView", "iconView showed");
                    }
                } else {
                    // Any other combination is delegated to the adapter. The default callback
                    // reports onADShow for icon and minivideo before placing the view.
                    adParamById.onSelfShow();
                    adParamById.setStatusOpening();
                    if (callback != null) {
                        adapter.openAD(adParamById, callback);
                    } else {
                        adapter.openAD(adParamById, new AdCallback() {
                            @Override
                            public void addADView(View view, String type) {
                                if (adParamById != null && (adParamById.getType().equals("icon") || adParamById.getType().equals("minivideo") || adParamById.getOpenType().equals("icon"))) {
                                    adParamById.onADShow();
                                }
                                AdController.sharedInstance().addViewToPosition(view, type);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        });
                    }
                }
                // Consumed for every adapter-backed path, including the self-drawn msg views
                // above.
                nativeDataArray.remove(adParamById.getId());
            }
            return true;
        }
        return false;
    }

    /**
     * Unknown ids or unparseable JSON do nothing. The map is applied through a() during lookup
     * when it has more than five entries, and once more here.
     */
    public void openAdFromJson(String jsonStr) {
        HashMap<String, String> map = parseJsonToMap(jsonStr);

        final ADParam adParam = getAdParamFromMap(map, true);
        if (adParam != null) {
            adParam.a(map);

            // The lock is held only while the Runnable is posted; openAd itself runs later on the
            // UI thread outside it.
            synchronized (this) {
                UiUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openAd(adParam, new AdCallback() {
                            @Override
                            public void addADView(View view, String type) {
                                if (adParam != null && (adParam.getType().equals("icon") || adParam.getType().equals("minivideo") || adParam.getOpenType().equals("icon"))) {
                                    adParam.onADShow();
                                }
                                AdController.sharedInstance().addViewToPosition(view, type);
                            }

                            @Override
                            public Activity getActivity() {
                                return getCurrentActivity();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Unregistered ids are ignored. The tracker closes whatever is open at the caller's position
     * before any type-specific close.
     */
    public void closeAd(ADParam adParam) {
        Log.i("ad-manager", "closeAD   adParam = " + adParam);
        ADParam mypram = getAdParamById(adParam.getId());
        if (mypram != null) {
            mypram.a(adParam);
            String platformName = mypram.getPlatformName();
            BaseAdapter adapter = findAdapter(platformName);
            AdTracker.getInstance().closeByPosition(adParam.getPositionName());
            Log.i("ad-manager", "closeAD   platform : " + platformName + "  positionName = " + adParam.getPositionName() + " type = " + adParam.getType() + " openType = " + adParam.getOpenType());

            // A msg ad with a cached view is closed through that view, returning before the final
            // adViews removal.
            if (mypram.getType().equalsIgnoreCase("msg") && mypram.getType().equalsIgnoreCase("msg") && adViews.get(mypram.getId()) != null) {
                adViews.get(mypram.getId()).closeAd();
                return;
            }
            if (adapter != null) {
                if (TextUtils.equals(mypram.getType(), "msg")) {
                    if (TextUtils.equals(mypram.getOpenType(), "plaque")) {
                        if (adViews.get(mypram.getId()) != null) {
                            adViews.get(mypram.getId()).closeAd();
                        }
                    } else if (TextUtils.equals(mypram.getOpenType(), "icon")) {
                        if (adViews.get(mypram.getId()) != null) {
                            adViews.get(mypram.getId()).closeAd();
                        }
                    }
                } else if (TextUtils.equals(mypram.getType(), "yuans")) {
                    // Yuans views are dismissed by the caller's position name, matching how openAd
                    // stored them.
                    dismissYuansView(adParam.getPositionName());
                } else {
                    // Other types are closed by the adapter that owns the platform.
                    adapter.closeAD(mypram);
                }
            } else {
                StringBuildHelper.concatAndLog("closeAD  not find this platform : ", platformName, "ad-manager");
            }
            // Drops the cached view for the caller's id once the close has been dispatched.
            adViews.remove(adParam.getId());
        }
    }

    /**
     * On the UI thread, the banner stays hidden while the yuans container (shared with msg) or the
     * plaque container has children; in that case hideBanner runs and sets the state back to 0.
     * getPositionLayout creates a plaque container if none exists.
     */
    public void showBanner() {
        Log.i("ad-manager", "showBanner -- ");
        bannerState = 1;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout yuansLayout = getPositionLayout("yuans");
                FrameLayout msgLayout = getPositionLayout("plaque");

                // getPositionLayout returns null for banner when the activity does not implement
                // IInApp, so nothing is shown then.
                if (yuansLayout != null && yuansLayout.getChildCount() > 0 || msgLayout != null && msgLayout.getChildCount() > 0) {
                    hideBanner();
                } else {
                    FrameLayout bannerLayout = getPositionLayout("banner");
                    if (bannerLayout != null) {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The state changes at once; the banner container is set to GONE on the UI thread, freeing its
     * space rather than only hiding it.
     */
    public void hideBanner() {
        Log.i("ad-manager", "hideBanner -- ");
        bannerState = 0;
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerLayout = getPositionLayout("banner");
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Drops params whose status is Closed or LoadFail and destroys each. Removing through the
     * key-set iterator removes the entry from the map as well.
     */
    public void clearClosedAds() {
        synchronized (this) {
            Iterator<Integer> keyIterator = ((AbstractMap<Integer, ADParam>) adParams).keySet().iterator();
            while (keyIterator.hasNext()) {
                Integer key = keyIterator.next();
                ADParam adparam = adParams.get(key);
                if (adparam != null && (adparam.getStatus() == ADParam.ADItemStaus_Closed || adparam.getStatus() == ADParam.ADItemStaus_LoadFail)) {
                    adparam.destory();
                    keyIterator.remove();
                }
            }
        }
    }


    /**
     * Nothing is added when there is no container, i.e. no activity, or banner on an activity that
     * is not IInApp. Every position except icon and miniVideo is cleared first, so adding to yuans
     * also removes views in msg, which shares its container.
     */
    public void addViewToPosition(View view, String position) {
        FrameLayout containLayout = getPositionLayout(position);
        if (containLayout != null) {
            if (!"icon".equals(position) && !"miniVideo".equals(position)) {
                containLayout.removeAllViews();
            }

            if ("banner".equals(position) || "natBanner".equals(position)) {
                try {
                    // A view whose params are not FrameLayout.LayoutParams throws in this cast;
                    // the error is logged, and the view is then added with its existing params.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp == null) {
                        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                    }
                    lp.gravity = Gravity.CENTER;
                    view.setLayoutParams(lp);
                } catch (Exception e) {
                    Log.e("为什么", e.getMessage());
                }
            } else if ("splash".equals(position) || "natSplash".equals(position)) {
                // Setting a click listener makes the splash view clickable, so taps stop there
                // instead of reaching views underneath.
                view.setOnClickListener(new EmptyClickListener());
            }
            containLayout.addView(view);
        }
    }

    /**
     * Returns null with no current activity, and for banner when the activity does not implement
     * IInApp. The first call for an activity adds four containers in z-order icon, banner, msg,
     * splash, with later ones drawn on top; any other position name gets its own full-screen
     * container added on top and cached.
     */
    public FrameLayout getPositionLayout(String position) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        if (position.equals("banner") && !(activity instanceof IInApp)) {
            return null;
        }
        String activityName = activity.hashCode() + "";
        HashMap<String, FrameLayout> map = layoutsByActivity.get(activityName);
        if (map != null) {
            if (map.containsKey(position)) {
                return map.get(position);
            }
        } else {
            map = new HashMap<>();
            FrameLayout iconLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            fp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(iconLayout, fp);
            map.put("icon", iconLayout);
            map.put("miniVideo", iconLayout);

            FrameLayout nativeBannerLayout = new FrameLayout(activity);
            WindowManager windowManager = (WindowManager) activity
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);
            int bw = metrics.widthPixels;
            int bh = metrics.heightPixels;
            // Swaps so bw is the long side whatever the orientation.
            if (bw < bh) {
                int tmp = bw;
                bw = bh;
                bh = tmp;
            }
            // Near-square screens, or bannerMode 0, get half the long side. E.g. 1080x1920 gives
            // 1080/1920 = 0.5625, so the width is -1 (full width) unless bannerMode is 0, which
            // gives 960.
            if ((float) bh / bw > 0.8 || AdConfig.getInstance().bannerMode == 0) {
                bannerWidth = bw / 2;
            } else {
                bannerWidth = -1;
            }
            Log.i("ad-manager", "create bannerLayout bannerW=" + bannerWidth + " -- h=" + metrics.heightPixels );
            FrameLayout.LayoutParams fp_nativeBanner = new FrameLayout.LayoutParams(
                    bannerWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            fp_nativeBanner.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(nativeBannerLayout, fp_nativeBanner);
            map.put("banner", nativeBannerLayout);
            map.put("natBanner", nativeBannerLayout);
            FrameLayout sharedLayout = new FrameLayout(activity);
            activity.addContentView(sharedLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            map.put("msg", sharedLayout);
            map.put("yuans", sharedLayout);

            FrameLayout splashLayout = new FrameLayout(activity);
            activity.addContentView(splashLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            map.put("splash", splashLayout);
            map.put("natSplash", splashLayout);
            layoutsByActivity.put(activityName, map);

            // A preset name is returned from the newly built set; any other name falls through to
            // get its own container.
            if (map.get(position) != null) {
                return map.get(position);
            }
        }

        // Reached when the cached set lacks this name, or the name is not a preset. The new
        // full-screen container is attached on top of the existing ones and remembered under the
        // name.
        FrameLayout positionLayout = new FrameLayout(activity);
        activity.addContentView(positionLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        map.put(position, positionLayout);
        layoutsByActivity.put(activityName, map);

        return positionLayout;

    }
}
