// Stand-in for ByteDance TTVideoEngine (com.ss.ttvideoengine): the network client the engine makes its requests
// through; the app supplies its own subclass.
package com.ss.ttvideoengine.net;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {
    /** The answer of a request: the JSON body, or the error. */
    public interface CompletionListener {
        void onCompletion(JSONObject response, Error error);
    }

    public abstract void startTask(String url, Map<String, String> headers, JSONObject params, int requestType,
                                   CompletionListener listener);

    public void cancel() {
    }
}
