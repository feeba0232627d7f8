// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the SDK configuration and its init listener.
package com.bytedance.sdk.dp;

/**
 * Built only through its Builder. needInitAppLog defaults to true, debug to false, and the init
 * listener, which DPSdk.init reads, to null.
 */
public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    private final boolean debug;
    private final boolean needInitAppLog;
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isNeedInitAppLog() {
        return needInitAppLog;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog = true;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            this.needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
