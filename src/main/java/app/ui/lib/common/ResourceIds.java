/*
 * Holds the view ids this package reads from the app's R.id, one public static final int per
 * entry, copied under the same name. The private constructor leaves the class with no instances.
 */
package app.ui.lib.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    public static final int awardAd = R.id.awardAd;
    public static final int awardBg = R.id.awardBg;
    public static final int awardBtnIv = R.id.awardBtnIv;
    public static final int awardBtnTv = R.id.awardBtnTv;
    public static final int awardCloseView = R.id.awardCloseView;
    public static final int awardDialogRoot = R.id.awardDialogRoot;
    public static final int awardGoldIv = R.id.awardGoldIv;
    public static final int awardMyselfMoney = R.id.awardMyselfMoney;
    public static final int awardSubTitle = R.id.awardSubTitle;
    public static final int awardTitle = R.id.awardTitle;
    /**
     * The lottery red packet ids keep snake_case as in R.id, unlike the camelCase award ids above.
     */
    public static final int lottery_red_packet_close_iv = R.id.lottery_red_packet_close_iv;
    public static final int lottery_red_packet_iv = R.id.lottery_red_packet_iv;
    public static final int lottery_red_packet_open_btn = R.id.lottery_red_packet_open_btn;
    public static final int lottery_red_packet_tv = R.id.lottery_red_packet_tv;

    private ResourceIds() {
    }
}
