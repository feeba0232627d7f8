package app.draw.comment.net;

import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.vendor.sdk.content.internal.global.NetworkManager;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.oo00oOO.oo0O0oOo;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.oo00oOO.oo0ooO0o_2;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.oo0OoOoo.o00o0ooo_2;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.oOOOO00o_2;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.oo000oO;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.oo00oOO;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.ooO0ooO;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.ooOO0o0o;
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooOO0o0o.O00OO0;

import org.json.JSONObject;

/**
 * Requests go through one static client shared by every instance, built from NetworkManager's
 * httpClient with three settings of 10 seconds each.
 */
public class DrawCommentClient extends TTVNetClient {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REQUEST = 1;
    private static final int STATE_CANCEL = 3;
    public static final ooO0ooO JSON_TYPE = ooO0ooO.oOooo0Oo("application/json");
    public static oo000oO client = null;
    public int state = STATE_IDLE;

    public oOOOO00o_2 call;

    public DrawCommentClient() {
        if (client == null) {
            synchronized (DrawCommentClient.class) {
                // The second null check stops a constructor that waited on the lock from building
                // the client again after another one already did.
                if (client == null) {
                    oo000oO sharedClient = NetworkManager.getInstance().httpClient;
                    oo000oO.ooO000O builder = new oo000oO.ooO000O(sharedClient);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.oOooo0Oo(10L, unit);
                    builder.oo0O0oOo(10L, unit);
                    builder.ooO000O(10L, unit);
                    client = new oo000oO(builder);
                }
            }
        }
    }

    @Override
    public void cancel() {
        // The state changes under the same class lock that startTask uses, so a request that has
        // not yet switched to STATE_REQUEST sees the cancel and returns.
        synchronized (DrawCommentClient.class) {
            state = STATE_CANCEL;
        }
        oOOOO00o_2 call2 = this.call;
        // cancel the running call unless it has already been canceled
        if (call2 != null && !((ooOO0o0o) call2).oo0oOOOo.ooOOoO00) {
            oo0ooO0o_2 retryHandler = ((ooOO0o0o) this.call).oo0oOOOo;
            // Setting this flag makes any later cancel() skip this whole block.
            retryHandler.ooOOoO00 = true;
            O00OO0 allocation = retryHandler.oo0O0oOo;
            if (allocation != null) {
                oo0O0oOo codec;
                oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooOO0o0o.oo0O0oOo connection;
                // The flag and both references are handled under the allocation's lock so they
                // stay consistent. The close calls below then run outside that lock.
                synchronized (allocation.oO0000oO) {
                    allocation.oOo0o0oo = true;
                    codec = allocation.ooooOoo0;
                    connection = allocation.O000OOO0;
                }
                // Only one of the two is acted on: the codec when there is one, otherwise the
                // connection.
                if (codec != null) {
                    codec.c();
                } else if (connection != null) {
                    o00o0ooo_2.ooO0oo0(connection.oO0000oO);
                }
            }
        }
    }

    @Override
    public void startTask(String url, Map<String, String> requestHeaders, JSONObject params, int requestType, TTVNetClient.CompletionListener callback) {
        oo00oOO.oOooo0Oo reqBuilder = new oo00oOO.oOooo0Oo();
        reqBuilder.oo0O0oOo(url);
        if (requestHeaders != null && requestHeaders.size() > 0) {
            for (String key : requestHeaders.keySet()) {
                reqBuilder.oo0OOoOo(key, requestHeaders.get(key));
            }
        }
        // request type 1 is a POST
        if (requestType == 1) {
            // The body is the literal JSON text null. Other request types set no method here.
            reqBuilder.oO0000oO("POST",
                    oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.ooO0ooO.oo0O0oOo.oOooo0Oo(JSON_TYPE, "null"));
        }
        synchronized (DrawCommentClient.class) {
            state = STATE_IDLE;
        }
        oo00oOO request = reqBuilder.O00OO0();
        // The check and the switch to STATE_REQUEST happen in one locked step. A cancel that lands
        // after the reset above still stops the send.
        synchronized (DrawCommentClient.class) {
            if (state == STATE_CANCEL || state == STATE_REQUEST) {
                return;
            }
            state = STATE_REQUEST;
        }
        call = client.oOooo0Oo(request);
        LandingStyleSupport lpCallback = new LandingStyleSupport(this, callback);
        ((ooOO0o0o) call).oOooo0Oo(lpCallback);
    }
}
