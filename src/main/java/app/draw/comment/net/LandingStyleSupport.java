/*
 * Adapts an OkHttp Callback to the video engine's CompletionListener. Each report passes either a
 * JSONObject or an Error, with the other argument null.
 */
package app.draw.comment.net;

import androidx.annotation.NonNull;

import com.ss.ttvideoengine.net.TTVNetClient;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of one {@link DrawCommentClient} request: hands the JSON body, or the failure, to the engine's listener.
 * A request the client canceled reports nothing.
 */
public class LandingStyleSupport implements Callback {
    public final DrawCommentClient client;
    public final TTVNetClient.CompletionListener listener;

    public LandingStyleSupport(DrawCommentClient client, TTVNetClient.CompletionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // A null listener also makes a failure silent.
        if (call.isCanceled() || listener == null) {
            return;
        }
        listener.onCompletion(null, new Error(e));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        if (listener == null) {
            // The response is closed even when no one listens, releasing its connection.
            response.close();
            return;
        }
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                // Only the status code is reported: a 404 gives an Error with the message "404".
                listener.onCompletion(null, new Error(String.valueOf(response.code())));
                return;
            }
            // A null body becomes "", which JSONObject rejects, so it ends in the catch and is
            // reported as an Error.
            String text = body == null ? "" : body.string();
            listener.onCompletion(new JSONObject(text), null);
        } catch (Exception e) {
            listener.onCompletion(null, new Error(e));
        }
    }
}
