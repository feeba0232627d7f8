// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): listener of the content widgets (news, draw video, single card); every
// callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPNewsOtherC(Map<String, Object> params) {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPClientShow(Map<String, Object> params) {
    }
}
