// Stand-in for the vimedia ad SDK (com.vimedia.*): one ad request (position, type, network slot, values) and its
// status, which the ad-network adapters report into and ADManager's listeners hear. The SDK's own obfuscated member
// names are kept as the app calls them.
package com.vimedia.ad.common;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.ad.nat.NativeData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private static final String TAG = "ADParam";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(0);

    /** Events of a splash ad shown outside a registered param (tracked only). */
    public enum EVENTStatus {
        LOADSUCC,
        LOADFAIL,
        SELFSHOW,
        SHOW,
        CLICKED,
        CLOSE
    }

    /** Called when the native data of the param is closed (obfuscated name). */
    public interface oo0O0oOo {
        void oOooo0Oo();
    }

    /** The same callback under a readable name. */
    public interface NativeDataCloseListener extends oo0O0oOo {
        void onClose();

        @Override
        default void oOooo0Oo() {
            onClose();
        }
    }

    /** Result of a bidding ad: oOooo0Oo = lost, ooO000O = won. */
    public interface ooO000O {
        void oOooo0Oo();

        void ooO000O();
    }

    private final int id;
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, String> extraMap = new HashMap<>();
    private volatile int status = ADItemStaus_LoadUnknow;
    private int lockStatus;
    private int ecpm;
    private AdLoadError loadError;
    private NativeData nativeData;
    private oo0O0oOo closeListener;
    private ooO000O biddingListener;

    public ADParam(Map<String, String> values) {
        id = NEXT_ID.getAndIncrement();
        if (values != null) {
            params.putAll(values);
        }
        params.put("id", String.valueOf(id));
        ecpm = parseInt(params.get("ecpm"), 0);
    }

    /** Tracks an event of a splash ad that has no registered param. */
    public static void splashTrack(String agentName, EVENTStatus status, String code) {
        Log.i(TAG, "splashTrack agent=" + agentName + ",event=" + status + ",code=" + code);
    }

    public int getId() {
        return id;
    }

    public String getPositionName() {
        return params.get("positionName");
    }

    public void setPositionName(String positionName) {
        params.put("positionName", positionName);
    }

    public String getType() {
        return valueOrEmpty("type");
    }

    public String getOpenType() {
        return valueOrEmpty("openType");
    }

    public String getPlatformName() {
        return valueOrEmpty("platformName");
    }

    public String getStrategyName() {
        return valueOrEmpty("strategyName");
    }

    /** The network's slot id of this ad. */
    public String getCode() {
        return valueOrEmpty("code");
    }

    public String getSid() {
        return valueOrEmpty("sid");
    }

    public String getTradeId() {
        return valueOrEmpty("tradeId");
    }

    public int getSubstyle() {
        return getIntValue("subStyle");
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isBidding() {
        return "1".equals(params.get("bidding"));
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getExtraMap() {
        return extraMap;
    }

    /** The value of the key, or null. */
    public String getValue(String key) {
        return params.get(key);
    }

    /** The value of the key as a number, 0 when missing or not a number. */
    public int getIntValue(String key) {
        return parseInt(params.get(key), 0);
    }

    public void setValue(String key, String value) {
        params.put(key, value);
    }

    public void setExtraInfo(String key, String value) {
        extraMap.put(key, value);
    }

    public int getStatus() {
        return status;
    }

    public AdLoadError getLoadError() {
        return loadError;
    }

    /** The native data delivered by setNativeDataLoadSuccess, or null. */
    public NativeData getNativeData() {
        return nativeData;
    }

    /** Takes the values of the map (all but the id). */
    public void a(Map<String, String> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (!"id".equals(entry.getKey())) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Takes the values of another param (all but the id). */
    public void a(ADParam other) {
        if (other != null && other != this) {
            a(other.params);
        }
    }

    /** Takes the open request of another param: its position name and its placement values. */
    public void b(ADParam other) {
        if (other == null || other == this) {
            return;
        }
        String[] keys = {"positionName", "width", "height", "x", "y", "subStyle"};
        for (String key : keys) {
            String value = other.params.get(key);
            if (value != null) {
                params.put(key, value);
            }
        }
    }

    public void setmNativeDataColseListener(oo0O0oOo listener) {
        closeListener = listener;
    }

    public void setBiddingResult(ooO000O listener) {
        biddingListener = listener;
    }

    /** A bid of the given eCPM came in; with no other bidder here, it wins. */
    public void biddingLoaded(int price) {
        ecpm = price;
        ooO000O listener = biddingListener;
        biddingListener = null;
        if (listener != null) {
            listener.ooO000O();
        }
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void startLoad() {
        loadError = null;
        setStatus(ADItemStaus_Loading);
    }

    /** The network answered the request (before the ad is checked). */
    public void onDataLoaded() {
        Log.i(TAG, "onDataLoaded " + describe());
    }

    public void setStatusLoadSuccess() {
        setStatus(ADItemStaus_LoadSuccess);
        ADManager.getInstance().dispatchLoaded(this);
    }

    public void setNativeDataLoadSuccess(NativeData data) {
        nativeData = data;
        if (data != null && data.mADParam == null) {
            data.mADParam = this;
        }
        setStatusLoadSuccess();
    }

    public void setStatusLoadFail(String code, String message) {
        loadError = new AdLoadError(code, message, "", "");
        setStatus(ADItemStaus_LoadFail);
    }

    public void setStatusOpening() {
        setStatus(ADItemStaus_Opening);
    }

    public void setStatusOpened() {
        setStatus(ADItemStaus_Opened);
    }

    public void openSuccess() {
        setStatus(ADItemStaus_Opened);
        ADManager.getInstance().dispatchOpenResult(this, ADDefine.ADResult.SUCCESS, null);
    }

    public void openFail(String code, String message) {
        openFail(code, message, "", "");
    }

    public void openFail(String code, String message, String reason, String detail) {
        AdLoadError error = new AdLoadError(code, message, reason, detail);
        ADManager.getInstance().dispatchOpenResult(this, ADDefine.ADResult.FAIL, error);
    }

    public void onADShow() {
        Log.i(TAG, "onADShow " + describe());
        ADManager.getInstance().dispatchEvent(this, EVENTStatus.SHOW);
    }

    public void onSelfShow() {
        Log.i(TAG, "onSelfShow " + describe());
        ADManager.getInstance().dispatchEvent(this, EVENTStatus.SELFSHOW);
    }

    public void onClicked() {
        Log.i(TAG, "onClicked " + describe());
        ADManager.getInstance().dispatchEvent(this, EVENTStatus.CLICKED);
    }

    public void onADReward() {
        Log.i(TAG, "onADReward " + describe());
        ADManager.getInstance().dispatchReward(this);
    }

    public void setStatusClosed() {
        if (status == ADItemStaus_Closed) {
            return;
        }
        setStatus(ADItemStaus_Closed);
        oo0O0oOo listener = closeListener;
        closeListener = null;
        if (listener != null) {
            listener.oOooo0Oo();
        }
    }

    /** Releases the param: its native data is closed and it is closed. */
    public void destory() {
        setStatusClosed();
        nativeData = null;
        biddingListener = null;
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        ADManager.getInstance().dispatchStatus(this, newStatus);
    }

    private String valueOrEmpty(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    private static int parseInt(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String describe() {
        return "id=" + id + ",position=" + getPositionName() + ",type=" + getType() + ",platform=" + getPlatformName();
    }

    @Override
    public String toString() {
        return "ADParam{" + params + ", status=" + status + "}";
    }
}
