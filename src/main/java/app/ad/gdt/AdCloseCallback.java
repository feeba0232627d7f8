/*
 * Forwards a click on a native ad's close button to the registry, which closes the native ad for
 * the param given when this callback was built.
 */
package app.ad.gdt;

import ad.nativemsg.view.NativeMsgView;

import com.vimedia.ad.common.ADParam;

// 广点通 - 信息流关闭回调
public class AdCloseCallback implements NativeMsgView.ClickCloseListener {

    public final GdtAdRegistry host;
    public final ADParam adParam;

    public AdCloseCallback(GdtAdRegistry host, ADParam adParam) {
        this.host = host;
        this.adParam = adParam;
    }

    // 关闭按钮监听
    @Override
    public void onClickClose() {
        host.closeNativeAd(adParam);
    }
}
