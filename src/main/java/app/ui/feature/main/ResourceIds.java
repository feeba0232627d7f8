/*
 * Gathers view ids from the app's R.id under names local to this package, so code here can look up
 * views without importing R itself. Each field copies the R.id entry of exactly the same name, and
 * the private constructor keeps the class a holder of constants only.
 */
package app.ui.feature.main;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    /**
     * Ids of the red packet award views. The prefix appears as AwardRedPacket here and as
     * awardRedPacket below, and each constant must keep the case of its R.id name or it will not
     * compile.
     */
    public static final int AwardRedPacketBottomTips = R.id.AwardRedPacketBottomTips;
    public static final int AwardRedPacketMoney = R.id.AwardRedPacketMoney;
    public static final int AwardRedPacketOpenIv = R.id.AwardRedPacketOpenIv;
    public static final int AwardRedPacketSubTitle = R.id.AwardRedPacketSubTitle;
    public static final int AwardRedPacketTitle = R.id.AwardRedPacketTitle;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int awardRedPacketBg = R.id.awardRedPacketBg;
    public static final int awardRedPacketCloseView = R.id.awardRedPacketCloseView;
    /**
     * container_layout and the other ungrouped ids come from the same R.id table as the prefixed
     * ones, so renaming the resource breaks this line at compile time.
     */
    public static final int container_layout = R.id.container_layout;
    public static final int dialog_header_iv = R.id.dialog_header_iv;
    public static final int dialog_more_ad_layout = R.id.dialog_more_ad_layout;
    public static final int dialog_more_btn = R.id.dialog_more_btn;
    public static final int dialog_more_close_iv = R.id.dialog_more_close_iv;
    public static final int dialog_more_content = R.id.dialog_more_content;
    public static final int dialog_more_countdown_tv = R.id.dialog_more_countdown_tv;
    public static final int dialog_more_gold_layout = R.id.dialog_more_gold_layout;
    public static final int dialog_more_gold_num_tv = R.id.dialog_more_gold_num_tv;
    public static final int dialog_more_gold_tv = R.id.dialog_more_gold_tv;
    public static final int gift_big_bg_iv = R.id.gift_big_bg_iv;
    public static final int gift_big_btn = R.id.gift_big_btn;
    public static final int gift_big_close_iv = R.id.gift_big_close_iv;
    public static final int gift_big_fyt = R.id.gift_big_fyt;
    public static final int gift_big_gold_num_tv = R.id.gift_big_gold_num_tv;
    public static final int gift_big_my_gold_tv = R.id.gift_big_my_gold_tv;
    public static final int gift_big_title = R.id.gift_big_title;
    /**
     * inset is not the insets id held by the page core ViewIds; the two read separate R.id
     * entries.
     */
    public static final int inset = R.id.inset;
    public static final int reissueAwardTv = R.id.reissueAwardTv;
    public static final int reissueBtnIv = R.id.reissueBtnIv;
    public static final int reissueBtnTv = R.id.reissueBtnTv;
    public static final int reissueCloseIv = R.id.reissueCloseIv;
    public static final int reissueMainIv = R.id.reissueMainIv;
    public static final int reissueTips = R.id.reissueTips;
    public static final int reissueTitle = R.id.reissueTitle;
    public static final int ruleCloseIv = R.id.ruleCloseIv;
    public static final int ruleContent = R.id.ruleContent;
    public static final int ruleRootView = R.id.ruleRootView;
    public static final int ruleTitle = R.id.ruleTitle;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarBack = R.id.toolbarBack;
    public static final int toolbarWallet = R.id.toolbarWallet;

    /**
     * Private and empty, so only the static fields are used.
     */
    private ResourceIds() {
    }
}
