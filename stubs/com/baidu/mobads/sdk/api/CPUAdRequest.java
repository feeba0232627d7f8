// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): the values of a content (CPU) request.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the values copied from its Builder at build time. The extras map is copied, so later
 * addExtra calls don't reach a built request. Unset values stay 0, null, or REGULAR for the font
 * size.
 */
public class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;
    private final int listScene;
    private final String keyWords;
    private final CpuLpFontSize lpFontSize;
    private final Map<String, String> extras;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        listScene = builder.listScene;
        keyWords = builder.keyWords;
        lpFontSize = builder.lpFontSize;
        extras = new HashMap<>(builder.extras);
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public int getListScene() {
        return listScene;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public CpuLpFontSize getLpFontSize() {
        return lpFontSize;
    }

    public int getDownloadAppConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
