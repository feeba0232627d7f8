/*
 * Sends comment-related HTTP requests for the video engine through one OkHttpClient shared by all
 * instances, built on first construction from the app's network client with 10-second connect,
 * read and write timeouts. startTask builds a GET or JSON POST request, records the call and
 * enqueues it, with the response handed to LandingStyleSupport, and cancel marks the state and
 * stops the running call. State changes use one class-wide lock shared by every instance.
 */
package app.draw.comment.net;

import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.vendor.sdk.content.internal.global.NetworkManager;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DrawCommentClient extends TTVNetClient {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REQUEST = 1;
    private static final int STATE_CANCEL = 3;
    public static final MediaType JSON_TYPE = MediaType.parse("application/json");
    public static OkHttpClient client = null;
    public int state = STATE_IDLE;

    public Call call;

    public DrawCommentClient() {
        // Checked again inside the lock so two instances created at once still build only one
        // client.
        if (client == null) {
            synchronized (DrawCommentClient.class) {
                if (client == null) {
                    OkHttpClient sharedClient = NetworkManager.getInstance().httpClient;
                    OkHttpClient.Builder builder = sharedClient.newBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L, unit);
                    builder.readTimeout(10L, unit);
                    builder.writeTimeout(10L, unit);
                    client = builder.build();
                }
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (DrawCommentClient.class) {
            state = STATE_CANCEL;
        }
        Call call2 = this.call;
        // cancel the running call unless it has already been canceled
        if (call2 != null && !call2.isCanceled()) {
            // Call.cancel() marks the call canceled (so a later cancel() skips this block) and
            // cancels the stream: the codec when there is one, otherwise the connection's socket.
            call2.cancel();
        }
    }

    @Override
    public void startTask(String url, Map<String, String> requestHeaders, JSONObject params, int requestType, TTVNetClient.CompletionListener callback) {
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        // Each header is added rather than set, so a name in the map is added alongside any
        // existing value; a null or empty map adds none.
        if (requestHeaders != null && requestHeaders.size() > 0) {
            for (String key : requestHeaders.keySet()) {
                reqBuilder.addHeader(key, requestHeaders.get(key));
            }
        }
        // request type 1 is a POST
        if (requestType == 1) {
            // The body is the params as JSON text. Other request types set no method here.
            reqBuilder.method("POST",
                    RequestBody.create(JSON_TYPE, String.valueOf(params)));
        }
        synchronized (DrawCommentClient.class) {
            state = STATE_IDLE;
        }
        Request request = reqBuilder.build();
        // Since state was just set to idle, this return is taken only if cancel() or another
        // startTask on this instance ran between the two locked blocks.
        synchronized (DrawCommentClient.class) {
            if (state == STATE_CANCEL || state == STATE_REQUEST) {
                return;
            }
            state = STATE_REQUEST;
            call = client.newCall(request);
        }
        LandingStyleSupport lpCallback = new LandingStyleSupport(this, callback);
        call.enqueue(lpCallback);
    }
}
