/*
 * Logs playback events from the XNativeView video views built by BaiduNativeListener. Each
 * callback writes one info line under the Baidu adapter tag and reports nothing to any ADParam. As
 * a result, pausing, resuming, finishing or failing a video never changes the ad's load or show
 * state.
 */
package app.ad.gdt;

import android.util.Log;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.libAD.adapter.BaiduAdapter;

public class BaiduVideoListener implements INativeVideoListener {
    @Override // com.baidu.mobads.sdk.api.INativeVideoListener
    public void onCompletion() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onCompletion");
    }

    @Override // com.baidu.mobads.sdk.api.INativeVideoListener
    public void onError() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onError");
    }

    @Override // com.baidu.mobads.sdk.api.INativeVideoListener
    public void onPause() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onPause");
    }

    @Override // com.baidu.mobads.sdk.api.INativeVideoListener
    public void onRenderingStart() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
    }

    @Override // com.baidu.mobads.sdk.api.INativeVideoListener
    public void onResume() {
        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onResume");
    }
}
