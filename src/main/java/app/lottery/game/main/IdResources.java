package app.lottery.game.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class IdResources {
    public static final int lottery_anim_iv = R.id.lottery_anim_iv;
    public static final int lottery_status_bar = R.id.lottery_status_bar;
    public static final int lottery_toolbar = R.id.lottery_toolbar;
    public static final int toolbarWallet = R.id.toolbarWallet;

    private IdResources() {
    }
}
