/*
 * Starts the feed request behind a single card. It resolves a scene key, packs it with the params
 * and card mode into a fresh CardState, tells the listener a request has begun, and calls
 * OpenApi.loadStream with a VideoCardCallback holding that state and the widget callback. A null
 * callback is logged and no request is made.
 */
package app.singlecard;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.feed.api.OpenApi;
import app.util.json.JsonUtils;
import app.common.LiveLog;
import app.request.RequestParams;

public class VideoSingleCardPresenter {
    public String scene;

    /**
     * type becomes cardMode. A value of 0 gives request tag "video_pop" and any other value gives
     * "video_single_card".
     */
    public void load(DPWidgetVideoSingleCardParams params, IDPWidgetFactory.Callback vidw, int type) {
        scene = "";
        if (params != null) {
            scene = params.mScene;
        }
        // mScene, or "" when params is null, is passed through toCategory; if the result is empty,
        // "open_sv_daoliu_card" is used instead.
        scene = JsonUtils.toCategory(scene);
        if (TextUtils.isEmpty(scene)) {
            scene = "open_sv_daoliu_card";
        }

        CardState state = new CardState();
        state.cardMode = type;
        state.params = params;
        state.sceneKey = scene;
        if (vidw == null) {
            LiveLog.logTagged("VideoSingleCardPresenter", "VideoSingleCardPresenter IDPWidgetFactory.Callback is null", null);
        } else {
            // The state is new on every call, so this flag is always false here and each load
            // sends exactly one request.
            if (!state.requested) {
                state.requested = true;
                if (state.params != null && state.params.mListener != null) {
                    state.params.mListener.onDPRequestStart(null);
                    LiveLog.logTagged("VideoSingleCardPresenter", "onDPRequestStart", null);
                }

                String tag;
                if (state.cardMode == 0) {
                    tag = "video_pop";
                } else {
                    tag = "video_single_card";
                }

                OpenApi api = OpenApi.getInstance();
                VideoCardCallback videoCardCallback = new VideoCardCallback(state, vidw);
                RequestParams requestParams = RequestParams.create();
                requestParams.tag = tag;
                requestParams.scene = state.sceneKey;
                // Card parameters are copied only when present, as the scene lookup above tolerates null.
                if (state.params != null) {
                    requestParams.sceneExtra = state.params.mScene;
                    requestParams.widthPixels = state.params.mCoverWidth;
                    requestParams.heightPixels = state.params.mCoverHeight;
                }
                api.loadStream(videoCardCallback, requestParams, null);


            }
        }
    }
}
