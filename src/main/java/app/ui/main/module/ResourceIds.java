/*
 * Supplies this package with view ids copied from the app's R.id, each constant named exactly as
 * its entry. The private constructor means the class is only a set of static ints.
 */
package app.ui.main.module;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    /**
     * Ids whose R.id names start with dialog_. Changing a constant here only changes this alias,
     * not the view's id.
     */
    public static final int dialog_close_iv = R.id.dialog_close_iv;
    public static final int dialog_red_packet_btn = R.id.dialog_red_packet_btn;
    public static final int dialog_red_packet_progress_layout = R.id.dialog_red_packet_progress_layout;
    public static final int dialog_red_packet_reward_tv = R.id.dialog_red_packet_reward_tv;
    public static final int dialog_red_packet_tip_tv = R.id.dialog_red_packet_tip_tv;
    public static final int dialog_red_packet_total_tv = R.id.dialog_red_packet_total_tv;
    public static final int guideBtn = R.id.guideBtn;
    public static final int guideCloseTv = R.id.guideCloseTv;
    public static final int guideMainIv = R.id.guideMainIv;
    /**
     * loading_pb is also held by the page core ViewIds; both read R.id.loading_pb, so they always
     * hold the same value.
     */
    public static final int loading_pb = R.id.loading_pb;
    public static final int lottery_red_packet_suc_close_iv = R.id.lottery_red_packet_suc_close_iv;
    public static final int lottery_red_packet_suc_iv = R.id.lottery_red_packet_suc_iv;
    public static final int lottery_red_packet_suc_next_btn = R.id.lottery_red_packet_suc_next_btn;
    public static final int lottery_red_packet_suc_num_tv = R.id.lottery_red_packet_suc_num_tv;
    public static final int lottery_red_packet_suc_title = R.id.lottery_red_packet_suc_title;
    public static final int red_packet_suc_my_gold_tv = R.id.red_packet_suc_my_gold_tv;
    /**
     * The stage and wrong_tips ids use camelCase and snake_case, as their R.id names do. A
     * constant must match its entry's spelling exactly.
     */
    public static final int stageCloseIv = R.id.stageCloseIv;
    public static final int stageMainIv = R.id.stageMainIv;
    public static final int stageMainTitle = R.id.stageMainTitle;
    public static final int stageOpenBtn = R.id.stageOpenBtn;
    public static final int wrong_tips_btn = R.id.wrong_tips_btn;
    public static final int wrong_tips_close = R.id.wrong_tips_close;
    public static final int wrong_tips_fly = R.id.wrong_tips_fly;
    public static final int wrong_tips_root_view = R.id.wrong_tips_root_view;
    public static final int wrong_tips_star_iv = R.id.wrong_tips_star_iv;
    public static final int wrong_tips_suc_close = R.id.wrong_tips_suc_close;
    public static final int wrong_tips_title_tv = R.id.wrong_tips_title_tv;

    /**
     * No instances are made; callers read the fields statically.
     */
    private ResourceIds() {
    }
}
