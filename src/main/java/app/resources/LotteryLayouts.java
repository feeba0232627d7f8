package app.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LotteryLayouts {
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;
    public static final int lottery_view_residue_degree = R.layout.lottery_view_residue_degree;

    private LotteryLayouts() {
    }
}
