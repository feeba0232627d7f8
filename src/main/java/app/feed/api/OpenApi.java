/*
 * Builds and sends the SDK's HTTP requests for the news stream, access-token registration and
 * video model lookups, and also builds a comment-page URL. Each request method fills an
 * HttpRequest with a URL, form-encoded Content-Type and Salt headers, and parameters. It then
 * hands the request a callback object that handles the response. The signed calls share one
 * scheme: a fresh nonce and a TimeConfig timestamp are passed with Config.appSecret to
 * SignUtil.sign. Callers reach it through the lazily created singleton.
 */
package app.feed.api;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.feed.core.AccountManager2;
import app.feed.core.Config;
import app.feed.core.TimeConfig;
import app.feed.http.HttpRequest;
import app.feed.model.RegisterResponse;
import app.feed.model.RequestInfo;
import app.feed.model.VideoModelResponse;
import app.feed.request.RequestHelper;
import app.feed.request.RequestParams;
import app.feed.request.RetryTask;
import app.feed.request.StreamCallback;
import app.feed.request.TokenRegisterCallback;
import app.feed.request.VideoModelCallback;
import app.feed.theme.ThemeListener;
import app.feed.theme.ThemeProvider;
import app.module.feed.core.common.util.AppContext;
import app.feed.util.AppVersion;
import app.feed.util.DeviceInfo;
import app.feed.util.SignUtil;
import app.util.text.StringBuildHelper;
import app.vod.util.JsonUtils;

/**
 * 负责请求（封装底层请求具体细节）
 */
public final class OpenApi {
    public volatile static OpenApi instance;

    /**
     * 构建Open实例
     */
    public static OpenApi getInstance() {
        // This is double-checked locking. The volatile field lets the unsynchronized first check
        // see a fully built instance, and the second check inside the lock stops two threads from
        // each creating one.
        if (instance == null) {
            synchronized (OpenApi.class) {
                if (instance == null) {
                    instance = new OpenApi();
                }
            }
        }
        return instance;
    }

    /**
     * 构建文章评论详情页链接
     */
    public static String buildCommentUrl(String appId, long articleId) {
        final String format = "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";
        // The article id fills the first %s and Config.partner fills the second, so articleId 42
        // gives a path that starts with a42.
        return String.format(Locale.getDefault(), format, articleId, Config.partner);
    }

    /**
     * 加载新闻内容
     */
    public void loadStream(ResponseCallback<RequestInfo> callback,
                           RequestParams oldParams,
                           Map<String, Object> apiParams) {
        // Builds a new RequestParams from oldParams, and the reports and the StreamCallback below
        // use it in place of the caller's object.
        final RequestParams params = new RequestParams(oldParams);
        final Handler handler = RequestHelper.mainHandler;
        // With no network, a failure with code -4 is reported and a RetryTask wrapping the
        // callback is posted on the main handler after 500 ms. No request is sent in that case.
        if (!AppContext.isNetworkAvailable(AppContext.context)) {
            ResponseParser.reportRequestFail(params, 0L, null, -4,
                    ResponseParser.getErrorMessage(-4), null, apiParams);
            RequestHelper.mainHandler.postDelayed(new RetryTask(callback), 500);
            return;
        }
        // When a theme listener is set, it is refreshed before each stream request goes out.
        final ThemeListener themeListener = ThemeProvider.getInstance().listener;
        if (themeListener != null) {
            themeListener.updateTheme();
        }
        ResponseParser.reportRequest(params, apiParams);
        final HttpRequest request = new HttpRequest();
        // userTab selects the user-tab stream path, and otherwise the general v3 stream path is
        // used. Both paths pass through appendSdkTag.
        request.url = params.userTab ? ResponseParser.appendSdkTag(new StringBuilder(), "/data/stream/user/tab/v3") : ResponseParser.appendSdkTag(new StringBuilder(), "/data/stream/v3/");
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        request.setHeader("Salt", SignUtil.getSalt());
        request.params = RequestHelper.buildParams(params, 2, apiParams);
        request.send(new StreamCallback(params, apiParams, callback));
    }

    /**
     * 注册
     */
    public void registerAccessToken(ResponseCallback<RegisterResponse> callback) {
        final String uuid = DeviceInfo.getUuid();
        final String nonce = SignUtil.getNonce();
        // The timestamp is TimeConfig.timeUnit divided by 1000, and the same string goes into both
        // the signature and the query.
        final String timeStamp = StringBuildHelper.divideToString(TimeConfig.timeUnit, 1000L);

        // This signature also covers the device uuid, unlike the one in requestVideoModel.
        final String sign = SignUtil.sign(nonce, Config.appSecret, timeStamp, uuid);
        final StringBuilder builder = new StringBuilder();
        // The signing values travel in the query string, while the device identifiers are sent as
        // form parameters below.
        builder.append(ResponseParser.getHost() + "/access_token/register/wap/v4/");
        builder.append("?nonce=");
        builder.append(nonce);
        StringBuildHelper.appendAll(builder, "&timestamp=", timeStamp, "&signature=", sign);
        final String url = builder.append("&partner=")
                .append(Config.partner).toString();
        final HttpRequest request = new HttpRequest();
        request.url = url;
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        request.setHeader("Salt", SignUtil.getSalt());
        request.addParam("uuid", uuid);
        request.addParam("oaid", DeviceInfo.getOaid());
        request.addParam("dev_log_aid", Config.devLogAid);
        request.addParam("sdk_version", "2.9.1.8");
        // Each of the three optional identifiers is added only when it is non-empty, so null or
        // empty values are left out rather than posted blank.
        if (!TextUtils.isEmpty(Config.originalPartner)) {
            request.addParam("original_partner", Config.originalPartner);
        }
        if (!TextUtils.isEmpty(Config.originalUuid)) {
            request.addParam("original_uuid", Config.originalUuid);
        }
        if (!TextUtils.isEmpty(Config.contentUuid)) {
            request.addParam("content_uuid", Config.contentUuid);
        }
        // The callback receives the same uuid that was used for signing, along with the caller's
        // callback.
        request.send(new TokenRegisterCallback(callback, uuid));
    }

    /**
     * 请求视频信息
     */
    public void requestVideoModel(String groupId, String videoId,  ResponseCallback<VideoModelResponse> callback) {
        final HttpRequest request = new HttpRequest();
        request.url = ResponseParser.appendSdkTag(new StringBuilder(), "/data/video/model/v1/");
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        request.setHeader("Salt", SignUtil.getSalt());
        final Map<String, Object> params = new HashMap<>();
        final String nonce = SignUtil.getNonce();
        final String timestamp = StringBuildHelper.divideToString(TimeConfig.timeUnit, 1000L);
        // Signed over the nonce, secret and timestamp only. The current access token is sent as
        // its own parameter.
        final String signature = SignUtil.sign(nonce, Config.appSecret, timestamp);
        final String token = AccountManager2.getInstance().getAccessToken();
        params.put("signature", signature);
        params.put("sdk_version", "2.9.1.8");
        params.put("vod_version", JsonUtils.getVodVersion());
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("dt", DeviceInfo.getDt());
        params.put("ac", AppContext.getAccessType(AppContext.context));
        params.put("type", "" + DeviceInfo.getDeviceType(AppContext.context));
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getDeviceBrand());
        params.put("clientVersion", AppVersion.getVersion());
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("partner", Config.partner);
        params.put("access_token", token);
        params.put("video_id", videoId);
        request.params = params;
        request.send(new VideoModelCallback(callback));
    }
}
