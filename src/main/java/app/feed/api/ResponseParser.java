/*
 * Turns server JSON into AdConfig, token, feed and action response objects, builds request URLs,
 * and reports feed request analytics. parseFeedResponse walks every key of the response's data
 * object and runs parseAdConfig on each child, collecting the results in a map under that key.
 * getHost supplies the base URL that appendSdkTag prefixes, and sendItemAction builds a signed
 * form request on that URL and passes the reply to a NetCallbackAdapter wrapping the caller's
 * callback. Each of the three report methods returns early when requestParams is null, and
 * otherwise sends an AnalyticsEvent tagged with the request's category and an app code.
 */
package app.feed.api;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.by.y_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.json.JsonUtils;
import app.log.AnalyticsEvent;
import app.sdk.AccountManager2;
import app.sdk.Config;
import app.sdk.SdkState;
import app.response.ActionResponse;
import app.response.FeedResponse;
import app.response.RegisterResponse;
import app.response.RequestInfo;
import app.core.SignUtil;
import app.core.AppContext;
import app.request.NetCallbackAdapter;
import app.request.RequestParams;
import app.model.AccessToken;
import app.model.AdConfig;
import app.model.DrawVideoItem;
import app.net.HttpRequest;
import app.live.config.SwitchConfig;
import app.feed.api.core.data.log.FeedItemListener;
import app.util.text.StringBuildHelper;

import org.json.JSONObject;

/**
 * Every member is static and the class keeps no state of its own, so its methods can be called
 * from any thread without setup.
 */
public class ResponseParser {
    /**
     * Flattens three sections, init, feed and small_video, into one AdConfig. It returns null only
     * for a null response. A missing section is not checked here, so its fields get whatever
     * JsonUtils returns when given a null object.
     */
    public static AdConfig parseAdConfig(JSONObject response) {
        if (response == null) {
            return null;
        }
        AdConfig adConfig = new AdConfig();
        JSONObject init = JsonUtils.getJsonObject(response, "init");
        adConfig.appId = JsonUtils.getString(init, "app_id");
        adConfig.siteId = JsonUtils.getString(init, "site_id");
        adConfig.partner = JsonUtils.getString(init, "partner");
        adConfig.secureKey = JsonUtils.getString(init, "secure_key");

        JSONObject feed = JsonUtils.getJsonObject(response, "feed");
        adConfig.newsListAdCodeId = JsonUtils.getString(feed, "news_list_ad_code_id");
        adConfig.relatedAdCodeId = JsonUtils.getString(feed, "related_ad_code_id");
        adConfig.newsDrawAdCodeId = JsonUtils.getString(feed, "news_draw_ad_code_id");
        adConfig.newsDrawNativeAdCodeId = JsonUtils.getString(feed, "news_draw_native_ad_code_id");
        adConfig.newsFirstAdCodeId = JsonUtils.getString(feed, "news_first_ad_code_id");
        adConfig.newsSecondAdCodeId = JsonUtils.getString(feed, "news_second_ad_code_id");
        adConfig.videoFirstAdCodeId = JsonUtils.getString(feed, "video_first_ad_code_id");
        adConfig.videoSecondAdCodeId = JsonUtils.getString(feed, "video_second_ad_code_id");
        adConfig.newsOuterListAdCodeId = JsonUtils.getString(feed, "news_outer_list_ad_code_id");
        adConfig.newsOuterFirstAdCodeId = JsonUtils.getString(feed, "news_outer_first_ad_code_id");
        adConfig.newsOuterSecondAdCodeId = JsonUtils.getString(feed, "news_outer_second_ad_code_id");
        adConfig.outerVideoSecondAdCodeId = JsonUtils.getString(feed, "outer_video_second_ad_code_id");
        adConfig.outerRelatedAdCodeId = JsonUtils.getString(feed, "outer_related_ad_code_id");
        adConfig.newsOuterDrawAdCodeId = JsonUtils.getString(feed, "news_outer_draw_ad_code_id");
        adConfig.newsOuterDrawNativeAdCodeId = JsonUtils.getString(feed, "news_outer_draw_native_ad_code_id");

        JSONObject smallVideo = JsonUtils.getJsonObject(response, "small_video");
        adConfig.smallVideoDrawAdCodeId = JsonUtils.getString(smallVideo, "draw_ad_code_id");
        adConfig.smallVideoDrawNativeAdCodeId = JsonUtils.getString(smallVideo, "draw_native_ad_code_id");
        // The interstitial and card ids are read from the small_video section, not from feed, so a
        // server that moves them must be matched here.
        adConfig.interstitialAdCodeId = JsonUtils.getString(smallVideo, "interstitial_ad_code_id");
        adConfig.interstitialNoteAdCodeId = JsonUtils.getString(smallVideo, "interstitial_note_ad_code_id");
        adConfig.videoCardAdCodeId = JsonUtils.getString(smallVideo, "video_card_ad_code_id");
        adConfig.videoCardDrawAdCodeId = JsonUtils.getString(smallVideo, "video_card_draw_ad_code_id");
        adConfig.videoCardDrawNativeAdCodeId = JsonUtils.getString(smallVideo, "video_card_draw_native_ad_code_id");
        adConfig.gridAdCodeId = JsonUtils.getString(smallVideo, "grid_ad_code_id");
        adConfig.gridDrawAdCodeId = JsonUtils.getString(smallVideo, "grid_draw_ad_code_id");
        adConfig.gridDrawNativeAdCodeId = JsonUtils.getString(smallVideo, "grid_draw_native_ad_code_id");
        adConfig.staggeredGridAdCodeId = JsonUtils.getString(smallVideo, "staggered_grid_ad_code_id");
        adConfig.staggeredGridDrawAdCodeId = JsonUtils.getString(smallVideo, "staggered_grid_draw_ad_code_id");
        adConfig.staggeredGridDrawNativeAdCodeId = JsonUtils.getString(smallVideo, "staggered_grid_draw_native_ad_code_id");
        return adConfig;
    }

    /**
     * Returns null for a null response. Otherwise it copies ret, msg and req_id, then reads the
     * token fields from the nested data object.
     */
    public static RegisterResponse parseTokenResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        RegisterResponse result = new RegisterResponse();
        result.setRet(JsonUtils.getInt(response, "ret"));
        result.message = JsonUtils.getString(response, "msg");
        result.requestId = JsonUtils.getString(response, "req_id");
        JSONObject data = JsonUtils.getJsonObject(response, "data");
        String token = JsonUtils.getString(data, "access_token");
        long expiresIn = JsonUtils.getLong(data, "expires_in");
        String userId = JsonUtils.getString(data, "user_id");
        int userType = JsonUtils.getInt(data, "user_type");
        // An AccessToken is built whatever ret says, so callers must check ret before trusting the
        // token.
        result.accessToken = new AccessToken(token, expiresIn, userId, userType);
        return result;
    }

    /**
     * Unlike parseAdConfig and parseTokenResponse, this has no null guard of its own, so a null
     * response is passed straight to parseBaseFields and JsonUtils.
     */
    public static FeedResponse parseFeedResponse(JSONObject response) {
        FeedResponse result = new FeedResponse();
        result.parseBaseFields(response);
        JSONObject data = JsonUtils.getJsonObject(response, "data");
        // The raw data object is kept on the result as well as the parsed map, so callers can read
        // keys that parseAdConfig ignores.
        result.data = data;
        if (data != null) {
            for (Iterator<String> iterator = data.keys(); iterator.hasNext();) {
                String key = iterator.next();
                JSONObject json = JsonUtils.getJsonObject(data, key);
                AdConfig adConfig = parseAdConfig(json);
                // An entry is stored only when its key is non-empty and parseAdConfig returned
                // non-null. For example, data {"a": {...}, "": {...}} yields one map entry, under
                // "a". Keys come from one JSONObject, so none repeats.
                if (!TextUtils.isEmpty(key) && adConfig != null) {
                    result.adConfigs.put(key, adConfig);
                }
            }
        }
        return result;
    }

    /**
     * Only ret, msg and req_id reach the returned ActionResponse.
     */
    public static ActionResponse parseActionResponse(JSONObject response) {
        ActionResponse result = new ActionResponse();
        result.setRet(JsonUtils.getInt(response, "ret"));
        result.message = JsonUtils.getString(response, "msg");
        result.requestId = JsonUtils.getString(response, "req_id");
        JsonUtils.getString(response, "action_exist");
        JsonUtils.getInt(response, "digg_count");
        JsonUtils.getInt(response, "bury_count");
        return result;
    }

    /**
     * Starts with no host, lets the debug lookup below fill it, and otherwise falls back to the
     * built-in default.
     */
    public static String getHost() {
        String host = null;
        // A debug tool class, when present, may override the host
        try {
            // Any Throwable from this lookup, including a missing class, is swallowed, leaving
            // host null so the default is used.
            y_2 debugTools = y_2.ooO000O("com.bytedance.sdk.dp.DPDebugTools");
            debugTools.oo0ooO0o("sHost");
            host = (String) debugTools.ooOOoO00();
        } catch (Throwable ignored) {
        }
        // An override that is null or empty counts as absent.
        if (host != null && host.length() > 0) {
            return host;
        }
        return "https://content-sdk.example";
    }

    public static String addStartTime(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.toString().contains("startTime=")) {
            uri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis()))
                    .build();
        }
        return uri.toString();
    }

    /**
     * Maps a result code to a fixed message. Negative codes -1 to -4 sit beside server codes such
     * as 0, 1, 22, 26, 999 and 8000, and any other code gets the default message.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
        case 22:
            return "缺少必要参数";
        case 0:
            return "成功";
        case 1:
            return "access_token验证失败";
        case 8000:
            return "内容定制频道异常";
        case -1:
            return "网络异常";
        case -2:
            return "数据解析异常";
        case -3:
            return "数据返回为空";
        case -4:
            return "网络不可用";
        case 26:
            return "请求频繁";
        case 999:
            return "服务器错误";
        default:
            return "未知错误";
        }
    }

    /**
     * Appends the host and then suffix to sb and returns sb's whole text. (Moved here from
     * StringBuildHelper, which cannot depend on this class.)
     */
    public static String appendSdkTag(StringBuilder sb, String suffix) {
        sb.append(getHost()); sb.append(suffix); return sb.toString();
    }

    /**
     * Appends the message for flag to builder and logs builder's text as an error under msg.
     * (Moved here from StringBuildHelper, which cannot depend on this class.)
     */
    public static void logErrorWithFlag(int flag, StringBuilder builder, String msg, Throwable throwable) {
        // The message is appended before logging, so the logged text ends with it. builder is
        // mutated and keeps that text after the call.
        builder.append(getErrorMessage(flag)); FeedItemListener.logError(msg, builder.toString(), throwable);
    }

    /**
     * Sends a group_request event when a request starts. A null requestParams sends nothing.
     */
    public static void reportRequest(RequestParams requestParams, Map<String, Object> extra) {
        if (requestParams == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(requestParams.category, "group_request", requestParams.tag, extra);
        event.addParam("category", requestParams.category);
        event.addParam("ac", AppContext.getAppCode(AppContext.appKey));
        event.send();
    }

    /**
     * requestInfo is dereferenced without a check, so only requestParams may be null here.
     */
    public static void reportRequestSuccess(RequestParams requestParams, long costTime, String requestId, RequestInfo requestInfo, Map<String, Object> extra) {
        if (requestParams == null) {
            return;
        }
        // In ad mode 1 the items are split by isAd into ad_size and size. For example, three items
        // with one ad give size 2 and ad_size 1.
        int adMode = requestInfo.getMeta().mode;
        int dataSize = 0;
        int adSize = 0;
        if (adMode == 1) {
            if (!requestInfo.getItems().isEmpty()) {
                for (DrawVideoItem item : requestInfo.getItems()) {
                    if (item.isAd()) {
                        adSize++;
                    } else {
                        dataSize++;
                    }
                }
            }
        } else {
            // In any other mode, every item counts toward size and ad_size stays 0.
            dataSize = requestInfo.getItems().size();
        }
        // A null refreshType is treated as a cold boot.
        int isColdBoot = requestParams.refreshType == null ? 1 : 0;
        boolean supportLongVideo = SwitchConfig.isEnabled();
        String category = requestParams.category;
        boolean isAwemeFeed = "hotsoon_video_detail_draw".equals(category) || "saas_live_square_sati".equals(category);
        // is_live is 1 only when the switch is on and the category is one of the two listed,
        // otherwise 0.
        int isLongVideo = supportLongVideo && isAwemeFeed ? 1 : 0;
        AnalyticsEvent event = new AnalyticsEvent(requestParams.category, "group_request_success", requestParams.tag, extra);
        event.addParam("category", requestParams.category);
        event.addParam("ac", AppContext.getAppCode(AppContext.appKey));
        event.addLongParam("cost_time", costTime);
        event.addParam("req_id", requestId);
        event.addIntParam("size", dataSize);
        event.addIntParam("ad_size", adSize);
        event.addIntParam("ad_mode", adMode);
        // is_refresh is 1 only when refreshType is non-null and not "loadmore". For example, null
        // gives 0, "loadmore" gives 0, and any other value gives 1.
        event.addIntParam("is_refresh", isColdBoot != 0 || "loadmore".equals(requestParams.refreshType) ? 0 : 1);
        event.addIntParam("is_live", isLongVideo);
        event.send();
    }

    /**
     * Sends a group_request_fail event with the code, the message and, when a throwable is given,
     * its full stack trace as err_extra.
     */
    public static void reportRequestFail(RequestParams requestParams, long costTime, String requestId, int errCode, String errMsg, Throwable throwable, Map<String, Object> extra) {
        if (requestParams == null) {
            return;
        }
        String extraMsg = null;
        // If printing the stack trace throws, extraMsg stays null and the event is still sent.
        if (throwable != null) {
            try {
                StringWriter writer = new StringWriter();
                throwable.printStackTrace(new PrintWriter(writer));
                extraMsg = writer.toString();
            } catch (Throwable ignored) {
            }
        }
        AnalyticsEvent event = new AnalyticsEvent(requestParams.category, "group_request_fail", requestParams.tag, extra);
        event.addParam("category", requestParams.category);
        event.addParam("ac", AppContext.getAppCode(AppContext.appKey));
        event.addLongParam("cost_time", costTime);
        event.addParam("req_id", requestId);
        event.addIntParam("err_code", errCode);
        event.addParam("err_msg", errMsg);
        event.addParam("err_extra", extraMsg);
        event.send();
    }

    /**
     * Posts a form-encoded, signed item action for groupId and passes the server's reply to
     * callback through NetCallbackAdapter.
     */
    public static void sendItemAction(String from, String action, long groupId, final ResponseCallback<ActionResponse> callback) {
        HttpRequest request = new HttpRequest();
        request.url = appendSdkTag(new StringBuilder(), "/data/stream/item_action/v1/");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", SignUtil.generateSalt());

        String nonce = SignUtil.generateNonce();
        // The timestamp string is built by StringBuildHelper from SdkState.cacheStore and 1000L.
        String timestamp = StringBuildHelper.divideToString(
                SdkState.cacheStore, 1000L);
        // The same nonce and timestamp that feed the signature are sent as parameters below, so
        // neither may be regenerated between signing and the put calls.
        String signature = SignUtil.sign(nonce, Config.signKey, timestamp);
        HashMap<String, String> params = StringBuildHelper.newMapOfPairs(
                "sdk_version", "2.9.1.8", "nonce", nonce
        );
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("partner", Config.partner);
        // The access token is read at call time from AccountManager2, so an action sent before a
        // token exists carries whatever getAccessToken returns then.
        params.put("access_token", AccountManager2.getInstance().getAccessToken());
        params.put("group_id", String.valueOf(groupId));
        params.put("action", action);
        request.params = params;

        // enqueue returns right away, and callback is invoked later through the adapter, not
        // before this method returns.
        request.enqueue(new NetCallbackAdapter(callback));
    }
}
