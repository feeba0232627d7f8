/*
 * On an AdView close, reports openSuccess for the ADParam and then marks it closed, in that order.
 */
package ad.headline.internal;

import com.vimedia.ad.common.ADParam;

import ad.nativemsg.view.AdView;

public class OpenCloseListener implements AdView.CloseListener {
    public final ADParam adParam;

    public OpenCloseListener(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onClose() {
        adParam.openSuccess();
        adParam.setStatusClosed();
    }
}
