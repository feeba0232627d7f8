// Stand-in for Kuaishou ads (com.kwad.sdk): how an ad video plays.
package com.kwad.sdk.api;

/**
 * Built only through the Builder, which starts with sound on and data-network autostart off.
 */
public class KsAdVideoPlayConfig {
    private final boolean videoSoundEnable;
    private final boolean dataFlowAutoStart;

    private KsAdVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
        dataFlowAutoStart = builder.dataFlowAutoStart;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public boolean isDataFlowAutoStart() {
        return dataFlowAutoStart;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;
        private boolean dataFlowAutoStart;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            dataFlowAutoStart = autoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
