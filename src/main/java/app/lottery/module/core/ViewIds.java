/*
 * Gives code in this package ten view ids as int constants, each read by name from the app's R
 * class, so callers write ViewIds.x in place of R.id.x. app.lottery.resources has its own ViewIds,
 * so a file using both must qualify one.
 */
package app.lottery.module.core;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    public static final int lottery_activity_tip_title = R.id.lottery_activity_tip_title;
    public static final int lottery_ad = R.id.lottery_ad;
    public static final int lottery_dial_iv = R.id.lottery_dial_iv;
    public static final int lottery_foot_iv = R.id.lottery_foot_iv;
    public static final int lottery_list_iv = R.id.lottery_list_iv;
    public static final int lottery_list_view = R.id.lottery_list_view;
    public static final int lottery_pointer_anim = R.id.lottery_pointer_anim;
    public static final int lottery_pointer_iv = R.id.lottery_pointer_iv;
    public static final int lottery_red_packet_title = R.id.lottery_red_packet_title;
    public static final int lottery_tip_title = R.id.lottery_tip_title;

    private ViewIds() {
    }
}
