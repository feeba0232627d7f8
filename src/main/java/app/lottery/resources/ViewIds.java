/*
 * Gives code in this package its view ids as int constants, each read from the R field of the same
 * name when the class loads, so callers write ViewIds.x in place of R.id.x.
 * app.lottery.module.core has a class with the same simple name, so a file needing both must fully
 * qualify one. An id that no resource declares any more leaves its reference here unresolved.
 */
package app.lottery.resources;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    /**
     * An id name such as this one, text or itemImg may be declared in several layouts; all of them
     * share this single value, so a lookup finds whichever matching view lies in the hierarchy
     * searched.
     */
    public static final int app_bar_layout = R.id.app_bar_layout;
    /**
     * Field names copy resource names exactly, hence camelCase beside snake_case; a field changes
     * only when its id is renamed in XML.
     */
    public static final int cameraResultAd = R.id.cameraResultAd;
    public static final int cameraResultBackIv = R.id.cameraResultBackIv;
    public static final int cameraResultBtnGroup = R.id.cameraResultBtnGroup;
    public static final int cameraResultFunctionTv = R.id.cameraResultFunctionTv;
    public static final int cameraResultInsetView = R.id.cameraResultInsetView;
    public static final int cameraResultIv = R.id.cameraResultIv;
    public static final int cameraResultList = R.id.cameraResultList;
    public static final int cameraResultLookVideoBtn = R.id.cameraResultLookVideoBtn;
    public static final int cameraResultRightIv = R.id.cameraResultRightIv;
    public static final int cameraResultSaveBtn = R.id.cameraResultSaveBtn;
    public static final int cameraResultShareBtn = R.id.cameraResultShareBtn;
    public static final int cameraResultTipsGroup = R.id.cameraResultTipsGroup;
    public static final int cameraResultTipsSubTitle = R.id.cameraResultTipsSubTitle;
    public static final int cameraResultTipsTitle = R.id.cameraResultTipsTitle;
    /**
     * Fields follow ASCII order of their names, capitals before the underscore, which puts
     * cameraResult ahead of camera_recommend; a new id placed in that order keeps the list easy to
     * scan.
     */
    public static final int camera_recommend_ad_count = R.id.camera_recommend_ad_count;
    public static final int camera_recommend_close = R.id.camera_recommend_close;
    public static final int camera_recommend_head_bg = R.id.camera_recommend_head_bg;
    /**
     * Ids sharing a prefix and a numeric suffix are independent values chosen by aapt; code cannot
     * step from one to the next by adding to it.
     */
    public static final int camera_recommend_text1_1 = R.id.camera_recommend_text1_1;
    public static final int camera_recommend_text1_2 = R.id.camera_recommend_text1_2;
    public static final int camera_recommend_text1_3 = R.id.camera_recommend_text1_3;
    public static final int camera_recommend_text2 = R.id.camera_recommend_text2;
    public static final int camera_recommend_text3 = R.id.camera_recommend_text3;
    public static final int featureTipsBg = R.id.featureTipsBg;
    public static final int featureTipsBtn = R.id.featureTipsBtn;
    public static final int featureTipsTryTitle = R.id.featureTipsTryTitle;
    public static final int fenriZaAutoInsetView = R.id.fenriZaAutoInsetView;
    public static final int fenriZaHongBao = R.id.fenriZaHongBao;
    public static final int fenriZaList = R.id.fenriZaList;
    public static final int fenriZaMore = R.id.fenriZaMore;
    public static final int fenriZaSetting = R.id.fenriZaSetting;
    public static final int fenriZaTitle = R.id.fenriZaTitle;
    public static final int fenriZaToolbar = R.id.fenriZaToolbar;
    public static final int fenriZaTv = R.id.fenriZaTv;
    public static final int guildBtn = R.id.guildBtn;
    public static final int guildCloseBtn = R.id.guildCloseBtn;
    public static final int guildImg = R.id.guildImg;
    public static final int guildPercentText = R.id.guildPercentText;
    public static final int guildTips = R.id.guildTips;
    public static final int guildTips2 = R.id.guildTips2;
    public static final int itemImg = R.id.itemImg;
    public static final int itemLottieView = R.id.itemLottieView;
    public static final int itemTv = R.id.itemTv;
    public static final int magicToastAnim = R.id.magicToastAnim;
    public static final int magicToastTips = R.id.magicToastTips;
    public static final int magic_camera_home_go_top = R.id.magic_camera_home_go_top;
    public static final int magic_camera_home_load_tip = R.id.magic_camera_home_load_tip;
    public static final int magic_camera_home_loading = R.id.magic_camera_home_loading;
    public static final int magic_camera_home_recycle_view = R.id.magic_camera_home_recycle_view;
    public static final int magic_camera_home_tab = R.id.magic_camera_home_tab;
    public static final int magic_camera_home_view_pager = R.id.magic_camera_home_view_pager;
    public static final int magic_camera_red_img = R.id.magic_camera_red_img;
    public static final int magic_camera_red_text = R.id.magic_camera_red_text;
    public static final int rewardBtnCancel = R.id.rewardBtnCancel;
    public static final int rewardBtnOK = R.id.rewardBtnOK;
    public static final int rewardImgBg = R.id.rewardImgBg;
    public static final int rewardTextTip1 = R.id.rewardTextTip1;
    public static final int rewardTextTip2 = R.id.rewardTextTip2;
    public static final int text = R.id.text;

    /**
     * Private, so nothing creates an instance; the class serves only its static fields.
     */
    private ViewIds() {
    }
}
