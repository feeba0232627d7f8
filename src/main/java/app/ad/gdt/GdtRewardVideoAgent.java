package app.ad.gdt;

import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.core.kinetic.common.param.Utils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.view.AdController;
import sdk.core.lib.base.util.MainHandler;
import app.util.text.StringBuildHelper;

/**
 * Loads reward videos keyed by ADParam id, with at most one tracked ad per code. Later requests
 * for the same code wait in pendingParams until the current ad closes or fails to load.
 */
public class GdtRewardVideoAgent {

    public SparseArray<SplashAD> splashAds = new SparseArray<SplashAD>();
    public boolean loadingFlag = false;
    public boolean videoComplete = false;
    public ADParam param;

    public SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<RewardVideoAD>();
    public SparseArray<ADParam> pendingParams = new SparseArray<ADParam>();
    private final SparseArray<ADParam> delayedParams = new SparseArray<ADParam>();

    public void queueVideo(ADParam adParam) {
        StringBuildHelper.appendIdAndLog(adParam, StringBuildHelper.newBuilderOf("GDTAgent loadVideo  adParam id ="), "ad-gdt");
        // Nothing is tracked or waiting, so the ad loads at once with no delay.
        if (rewardVideoAds.size() < 1 && delayedParams.size() < 1) {
            loadVideo(adParam);
        } else { // 这里的功能是保证rewardVideoAds中只有同code的一个激励视频广告
            // Same scene one ad at the same time
            //同场景一次只有一条广告
            int count = 0;
            RewardVideoAD tmp;
            for (int i = 0; i < rewardVideoAds.size(); i++) {
                tmp = rewardVideoAds.valueAt(i);
                // A null code read back from the ad never equals adParam's code, so that request
                // does not wait.
                if (adParam.getCode().equals(getCodeFromIRewardVideoAD(tmp))) {// 可能得到的是null
                    Log.i("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                    count++;
                    // Keyed by id, so queuing the same param twice keeps one entry.
                    pendingParams.put(adParam.getId(), adParam);
                }
            }
            for (int i = 0; i < delayedParams.size(); i++) {
                if (adParam.getCode().equals(delayedParams.valueAt(i).getCode())) {
                    count++;
                    pendingParams.put(adParam.getId(), adParam);
                }
            }
            if (count == 0) {
                Log.i("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
                delayedParams.put(adParam.getId(), adParam);
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        delayedParams.remove(adParam.getId());
                        loadVideo(adParam);
                    }
                };
                // A new code loads after 2000 ms on the main handler, not immediately.
                MainHandler.handler.postDelayed(r, 2000);
            }
        }
    }

    /**
     * 利用反射获取RewardVideoAD中的location id
     *
     * @param rewardVideoAD 要读取的广告
     * @return locationId
     */
    private String getCodeFromIRewardVideoAD(RewardVideoAD rewardVideoAD) {
        // Takes the first String-valued declared field of the ad's runtime class as its code.
        // Returns null if there is none or reflection fails.
        String id = null;
        try {
            Class<?> adClass = rewardVideoAD.getClass();
            Field[] fields = adClass.getDeclaredFields();
            for (Field field : fields) {
                field = adClass.getDeclaredField(field.getName());
                field.setAccessible(true);
                Object obj = field.get(rewardVideoAD);
                if (obj instanceof String) {
                    id = (String) obj;
                    break;
                }
            }
        } catch (NoSuchFieldException e) {
            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilderOf("GDTAgent NoSuchFieldException:"), e.getMessage(), "ad-gdt");
        } catch (IllegalAccessException e) {
            StringBuildHelper.appendAndLog(StringBuildHelper.newBuilderOf("GDTAgent IllegalAccessException:"), e.getMessage(), "ad-gdt");
        }
        return id;
    }

    /**
     * Display callbacks (click, reward, expose, close) report to the shared field param. Load
     * callbacks report to adParam captured here. The ad is registered under adParam's id only
     * after loadAD is called.
     */
    public final void loadVideo(final ADParam adParam) {
        if (adParam != null)
            adParam.startLoad();
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdController.sharedInstance().application,
                adParam.getCode(), new RewardVideoADListener() {

            @Override
            public void onADClick() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADClick");
                if (param != null)
                    param.onClicked();
            }

            @Override
            public void onReward(Map<String, Object> arg0) {
                // This flag is shared by all ads and decides success or failure in onADClose.
                // Nothing here resets it.
                videoComplete = true;
                StringBuildHelper.appendIdAndLog(param, StringBuildHelper.newBuilderOf("GDTAgent Video onReward,")
                        .append(arg0.toString()).append(",id"), "ad-gdt");
                if (param != null)
                    param.onADReward();
            }

            @Override
            public void onADClose() {
                Log.i("ad-gdt", "GDTAgent loadVideo onADClose" + param.getId() + "videoComplete:" + videoComplete);
                if (videoComplete) {
                    if (param != null) {
                        param.openSuccess();
                    }
                } else {
                    if (param != null) {
                        param.openFail("", "Video is not complete or reward");
                    }
                    Toast.makeText(AdController.sharedInstance().application, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                if (param != null) {
                    param.setStatusClosed();
                    // Frees this code's slot so a pending request can load.
                    rewardVideoAds.remove(param.getId());
                }
                // Takes one pending request. queueVideo queues it again if an ad with the same
                // code is still tracked.
                if (pendingParams.size() > 0) {
                    ADParam tmpParam = pendingParams.valueAt(0);
                    pendingParams.remove(tmpParam.getId());
                    queueVideo(tmpParam);
                }
            }

            @Override
            public void onADExpose() {
                StringBuildHelper.appendIdAndLog(param, StringBuildHelper.newBuilderOf("GDTAgent loadVideo onADExpose,id"), "ad-gdt");
                if (param != null) {
                    param.onADShow();
                }
            }

            @Override
            public void onADLoad() {
                StringBuildHelper.appendIdAndLog(adParam, StringBuildHelper.newBuilderOf("GDTAgent loadVideo onADLoad,id"), "ad-gdt");
                adParam.onDataLoaded();
            }

            @Override
            public void onADShow() {
                StringBuildHelper.appendIdAndLog(adParam, StringBuildHelper.newBuilderOf("GDTAgent loadVideo onADShow,id"), "ad-gdt");
            }

            @Override
            public void onError(AdError adError) {
                Log.i("GDTAgent",
                        "loadVideo   adError " + adError.getErrorMsg());

                // These codes, or an error while opening or opened, count as display errors. The
                // ad stays tracked and its load status is unchanged.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014
                        || adParam.getStatus() == ADParam.ADItemStaus_Opening || adParam.getStatus() == ADParam.ADItemStaus_Opened) {
                    // A repeat-show error sets the flag, so the next close reports success.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        videoComplete = true;
                    } else {
                        if (param != null) {
                            param.openFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        }
                    }
                } else {
                    // On load failure the ad is dropped and the next pending request starts.
                    adParam.setStatusLoadFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    rewardVideoAds.remove(adParam.getId());
                    if (pendingParams.size() > 0) {
                        ADParam tmpParam = pendingParams.valueAt(0);
                        pendingParams.remove(tmpParam.getId());
                        queueVideo(tmpParam);
                    }
                }
            }

            @Override
            public void onVideoCached() {
                StringBuildHelper.appendIdAndLog(adParam, StringBuildHelper.newBuilderOf("GDTAgent Video load success,id"), "ad-gdt");
                adParam.setStatusLoadSuccess();
            }

            @Override
            public void onVideoComplete() {
                StringBuildHelper.appendIdAndLog(param, StringBuildHelper.newBuilderOf("GDTAgent loadVideo onVideoComplete"), "ad-gdt");

                videoComplete = true;
            }
        });

        JSONObject dataJson = new JSONObject();
        try {
            // On JSONException the custom data keeps only the keys already set.
            dataJson.put("tradeId", adParam.getTradeId());
            dataJson.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Any Throwable is caught, so a verification-options failure does not skip loadAD.
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid()).setCustomData(dataJson.toString()).build());
        } catch (Throwable t) {
            Log.e("ServerSideVerificationOptions", "ServerSideVerificationOptions 闪退");
        }

        rewardVideoAD.loadAD();
        rewardVideoAds.put(adParam.getId(), rewardVideoAD);
    }

}
