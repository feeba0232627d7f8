// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): video events of a native ad view.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
