package app.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class LotteryIds {
    public static final int lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn;
    public static final int lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv;
    public static final int lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title;
    public static final int lottery_small_red_packet_title = R.id.lottery_small_red_packet_title;
    public static final int residue_degree_sv = R.id.residue_degree_sv;
    public static final int residue_degree_tv = R.id.residue_degree_tv;

    private LotteryIds() {
    }
}
