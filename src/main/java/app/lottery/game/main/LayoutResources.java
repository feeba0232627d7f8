package app.lottery.game.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutResources {
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;

    private LayoutResources() {
    }
}
