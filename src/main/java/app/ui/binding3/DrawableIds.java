package app.ui.binding3;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int mine_icon_about = R.drawable.mine_icon_about;
    public static final int mine_icon_avatar = R.drawable.mine_icon_avatar;
    public static final int mine_icon_god_of_wealth = R.drawable.mine_icon_god_of_wealth;
    public static final int mine_icon_lottery_card = R.drawable.mine_icon_lottery_card;
    public static final int mine_icon_phrase = R.drawable.mine_icon_phrase;
    public static final int mine_icon_setting = R.drawable.mine_icon_setting;

    private DrawableIds() {
    }
}
