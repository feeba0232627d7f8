/*
 * Turns a layout resource id and the root view inflated from it into the generated binding object
 * for that layout, and turns a root-view tag string back into its layout resource id. A call to
 * getDataBinder first maps the resource id to a small local id through one static table. It then
 * switches on that local id, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the binding class for that layout. getLayoutId does the reverse through a
 * second table that is built lazily. Layouts absent from the tables give null or 0, so the data
 * binding runtime can ask the library mapper that collectDependencies supplies.
 */
package cn.kfandroidqf.kztctssquare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the app module: the binding layouts that no module mapper lists, and those that the module
 * mappers list under hidden tags (which never match), each with the binding class that its users inflate it as (or
 * that its module mapper names). Local indexes start at 1; 0 means "not a layout of this module".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids that getDataBinder switches on.
   * SparseIntArray.get returns 0 for an absent key, so a value of 0 must not be stored here; both
   * getDataBinder overloads read 0 as "not a layout of this mapper". The 46 is only a starting
   * capacity: far more entries are put below, and SparseIntArray enlarges its arrays as the puts
   * arrive. A second put for the same layout id would silently replace the first value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Insertion order does not matter, because SparseIntArray keeps its keys sorted and
    // binary-searches them on get. The local values also need not be consecutive or ordered. Each
    // one only has to be positive, unique and equal to one case label below. For example,
    // R.layout.change_bg_activity_edit is stored with 1030, and the lookup of that key lands in
    // case 1030, which builds ChangeBgEditBinding after the tag check passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_edit, 1030);
    // Local ids are spread out in numeric blocks such as 1070, 1090–1091 and 1050–1051, and the
    // blocks are put in mixed order. Gaps between blocks cost nothing, because lookups only ever
    // ask for values that were stored. When adding a layout, choose any positive value not already
    // used here and add a case with the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_game_push, 1070);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_home_ad_dialog, 1090);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, 1091);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, 1050);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, 1051);
    // The pair 1500/1501 belongs to the same scenes family as 1050/1051 above but uses a separate
    // number block. Only the number-to-case match matters. R.layout.nf_fragment_scenes resolves to
    // 1500, and case 1500 builds its binding only when the root tag equals
    // "layout/nf_fragment_scenes_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes, 1500);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_result, 1501);
    // The 820–827 block is interleaved in the source with 1420/1421, 1330 and 1560/1561. So
    // reading the puts in order does not give the numeric grouping. Search by value, not by
    // position, when checking whether a local id is still free.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, 820);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_about, 1420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_item_about, 1421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, 1330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, 1560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, 1561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, 821);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, 822);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, 823);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, 824);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, 825);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, 826);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, 827);
    // 1250 stands alone as a block. Its case builds CameraPreviewBinding from the photo binding
    // package for a view tagged "layout/photo_fragment_camera_preview_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, 1250);
    // The 930–937 run covers camera_ad_style, magic_dialog_tips, change_bg_handle_image_ani_dialog
    // and five ad_tmpl layouts. Its last member, ad_tmpl_image_text, is split off to 1270 on the
    // line after the run. So ad_tmpl layouts do not all share one block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style, 930);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_tips, 931);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, 932);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_mini_tile, 933);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_text_button, 934);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_lottie, 935);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_two_button, 936);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_card_image, 937);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_tmpl_image_text, 1270);
    // The 960–969 run is interrupted in the source by 1400–1402 for the magic result and toast
    // layouts. Both runs still resolve independently, because the values only have to match case
    // labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, 960);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, 961);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_main, 962);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main, 963);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result, 1400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_result, 1401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog, 1402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_tab, 964);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_model_show, 965);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, 966);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, 967);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_tab, 968);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_thumbnail_fragment, 969);
    // The 900–902 block maps three layouts whose cases build EmptyStateBinding,
    // ImageCardBindingImpl and TextScaleBinding. Those classes come from two different packages,
    // so the local number block says nothing about where the binding class lives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, 900);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, 901);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor_dialog_choose_text_scale, 902);
    // The contiguous run 1..46 starts here. Local id 1 is the smallest value stored. Lookup of
    // R.layout.api_activity_ad gives 1, which passes the greater-than-zero test in getDataBinder
    // and selects case 1, the LoadingAdBinding branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.api_activity_ad, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_child, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_parent, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_chara, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_header, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home_plus, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_tools, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_tools_item_menu, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buttons, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_hot_input, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_nd, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_container, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_hot_news, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_multi, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_single, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_tt, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_ad, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_video, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_ad, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_one_key_clean, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_report, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_clean, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_default, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_envelope, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_speed, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_news, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_scenes_anim, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_task, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_home_footer, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_jump, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_task, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_permission_dialog, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_content, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_splash_ad, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_header, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_include_header, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout_error, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_junk_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_junk, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_common_include_watch_tip, 46);
    // The next run, 50–59, starts after 46. Values 47–49 are never stored, so no key can produce
    // them and no cases exist for them. This run covers the media, image, video and document clean
    // screens plus their items, dialog and sort row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, 59);
    // 85 and 86 form a two-entry block for the point fragment and its item. Their cases build
    // TopHeaderBinding and FixItBinding from the binding4 package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, 86);
    // The run 100–105 continues at 106 with scenes_item_landing_guide on a later line. The case
    // for 106 likewise sits after the 120–131 cases in the switch, which is harmless since case
    // order carries no meaning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide, 106);
    // The contiguous run 120–131 covers the cleanupx gallery, preview, recycled-bin and album
    // dialogs. Each case in this run builds a class from app.ui.binding5, and it does so only
    // after the matching "layout/cleanupx_…_0" tag is confirmed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, 131);
    // 140–143 cover the network and envelope test layouts. Their cases build NetworkTestBinding,
    // EnvelopeTestBinding, AdItem and EnvelopeActivityBinding from app.ui.binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_test, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_envelope_test, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_host_delay, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_activity_envelope_test, 143);
    // 250 is a lone value. quavilor_fragment_search_result resolves to it, and its case builds
    // AliasNameImpl from app.quavilor.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor_fragment_search_result, 250);
    // 400–402 are the three web layouts. Note that 402, pi__layout_web_embed, builds a
    // TitleBarBinding from app.ui.databinding7, which differs from the TitleBarBinding in
    // app.ui.binding built for local id 37.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, 402);
    // 650–652 cover the wallpaper main, tab and network-error layouts. 653 on a later line extends
    // the same numeric block for a lock-screen container layout whose binding lives in its own
    // package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_main, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_tab, 651);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout_network_error, 652);
    // Worked trace: R.layout.lsc__layout_bat_cha_kl_container gives 653. getDataBinder reaches the
    // last case of its switch, compares the root tag with
    // "layout/lsc__layout_bat_cha_kl_container_0" and returns LscLayoutBatChaKlContainerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_bat_cha_kl_container, 653);
    // 700 and 701 map the two ad_native layouts to AdSimpleBinding and AdLogoBinding in package
    // ad.ui.binding. The news_ad_native layouts that follow use a separate 750 block and bindings
    // from app.ui.binding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_simple, 700);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_logo, 701);
    // The 750–753 run covers the news ad templates. 753 builds app.ui.binding6.AdLayoutBinding, a
    // different class from app.ui.databinding6.AdLayoutBinding built for local id 1110. Keep the
    // full package names in the cases so the two are not confused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_native_simple, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_native_pic, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_native_image_text, 752);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_native_video, 753);
    // The 770–775 run mixes libcommon lottery dialogs with the phrase and lottery game layouts.
    // Its last member, 775, has its case placed after the 990–999 cases in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, 771);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_phrase_fragment_phrase, 772);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, 773);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_fragment_dial, 774);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_layout_lottery, 775);
    // The 990–999 block is put in descending order from 999 to 990. SparseIntArray sorts by key on
    // insertion, so the order here has no effect on lookups or on which case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_ani, 999);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_lock_screen_tip, 998);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_detail, 997);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor_item_guide_first, 996);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_ad_setting_success_dialog, 995);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, 994);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, 993);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, 992);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, 991);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, 990);
    // 1110–1112 are the three unlock layouts. Their cases build AdLayoutBinding,
    // RedPackPlusBinding and AdContainerBinding from app.ui.databinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, 1110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, 1111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, 1112);
    // 1150 maps change_bg_dialog_tips to app.ad.databinding.ChangeBgDialogTipsBinding. Its case is
    // the only user of this value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_tips, 1150);
    // The 1210–1218 run covers the weather layouts. Their binding classes come from several
    // different packages, so each case names its class fully qualified rather than through
    // imports.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_bg_layout, 1210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_ad, 1211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_day, 1212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_now, 1213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tq_home, 1214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_item_weather_now, 1215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_info, 1216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, 1217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_city, 1218);
    // 1170 and 1190/1191 are separate small blocks. 1191 maps cleanupx_activity_recycled to
    // MediaViewPagerBinding in app.ui.binding5, even though the other cleanupx layouts use the
    // 120–131 run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_gallery, 1170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_share, 1190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, 1191);
    // 1290–1292 are the ppp console layouts. Their cases build FlowTextBinding, TablesBinding and
    // CheckListBinding from app.ui.binding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_item_console_text, 1290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_list, 1291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_check_list, 1292);
    // 1310–1312 are the mine menu item layouts. Their cases build LottieStatusBindingImpl,
    // LottieCardBindingImpl and ItemCardDetailBinding from app.ui.binding.layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu, 1310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_apk, 1311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_detail, 1312);
    // 1360 and 1361 map the two news-feed list layouts to FeedBinding and TabPagerBinding in
    // app.ui.databinding6. That TabPagerBinding is not the one in
    // app.ui.background.layout.databinding used for 962.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__inc_news_feed_list, 1360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, 1361);
    // 1380 is the last value before the separately commented group. scratch_layout_mirorio
    // resolves to it, and its case builds ScratchContentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_layout_mirorio, 1380);
    // layouts of the module mappers (which compare hidden tags), with the bindings those mappers name
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_app_manager_main, 1580);
    // The contiguous run 1580–1618 continues here, one value per layout in put order. The switch
    // lists these cases first. Their tags are the same "layout/<name>_0" strings that sKeys maps
    // back, so getLayoutId and getDataBinder agree on these layouts as on the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point_tool, 1581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_app_size, 1582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_install_time, 1583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_use_frequency, 1584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, 1585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_clean, 1586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_recommend_item, 1587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, 1588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tabs, 1589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_ad_cards, 1590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_card_screen, 1591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, 1592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_image_text, 1593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_p, 1594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_v, 1595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_clip_pre, 1596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre, 1597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, 1598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_app_install, 1599);
    // 1600–1606 are the magic camera layouts. Their cases build classes from
    // app.camera.databinding such as FenriZaRedBinding and GuildBinding, which are used here under
    // the names they have.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_camera_red_count_time, 1600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_feature_tips, 1601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_get_reward, 1602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_new_user_recommand, 1603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main_scroll_part, 1604);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog, 1605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_wallpaper_recommend_dialog, 1606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_gallery_render_banner_native, 1607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part1, 1608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part2, 1609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part3, 1610);
    // camera_ad_style2 gives 1611 and builds a binding from app.camera.face.compress.databinding.
    // Its neighbour camera_ad_style3 gives 1612 and builds one from app.ad.databinding, so sibling
    // layouts can resolve to unrelated packages.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style2, 1611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style3, 1612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_waterfall_style, 1613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, 1614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_network_error, 1615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_view_progress_btn, 1616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_finger_up_down_component, 1617);
    // 1618 is the highest local id stored. A new layout needs three matching edits: a put here
    // with an unused positive value, a case with that value in getDataBinder, and an sKeys entry
    // from its "layout/<name>_0" tag to its R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_setting_with_btn_dialog, 1618);
  }

  /**
   * Single-root path. It resolves the layout through the table and validates the root view's tag
   * before constructing. It returns null only when the layout is not in the table, or when a
   * stored local id has no case. A stored layout whose root has a null or unexpected tag throws
   * instead of returning null, so callers see a wrong-view mix-up at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0 from SparseIntArray.get. For example, a layout that only the library
    // mapper knows resolves to 0 here and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values are all positive, so this test separates "ours" from "absent". The tag is read
    // only for layouts of this mapper, which means foreign views with no tag pass through without
    // an exception.
    if (localizedLayoutId > 0) {
      // Uses the view's plain tag, not a keyed tag. Anything in the app that calls setTag on such
      // a root view before binding replaces the value these comparisons expect and makes binding
      // throw.
      Object tag = view.getTag();
      // A null tag on a known layout means the view was not inflated from a layout that this tag
      // scheme marks. The runtime error stops binding before any constructor sees the view.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switching on the compact local id lets each layout have its own tag check and constructor.
      // A local id with no matching case would fall out of the switch to the final return of null,
      // not into an exception.
      switch (localizedLayoutId) {
        // Worked trace: R.layout.cleanup_fragment_app_manager_main gives 1580. A root tagged
        // "layout/cleanup_fragment_app_manager_main_0" yields a new MainHeaderBinding on that
        // view. Any other tag, say "layout/cleanup_tabs_0", throws IllegalArgumentException naming
        // cleanup_fragment_app_manager_main and the received tag.
        case 1580: {
          // The literal is the receiver of equals, so the comparison needs no extra null handling.
          // A tag that is not a String, such as an Integer, simply compares unequal and leads to
          // the exception below.
          if ("layout/cleanup_fragment_app_manager_main_0".equals(tag)) {
            return new app.ui.binding4.MainHeaderBinding(component, view);
          }
          // The message concatenates the received tag through its toString. Because null tags were
          // rejected earlier, this line always has a real object to print.
          throw new IllegalArgumentException("The tag for cleanup_fragment_app_manager_main is invalid. Received: " + tag);
        }
        case 1581: {
          if ("layout/cleanup_fragment_point_tool_0".equals(tag)) {
            return new app.ui.binding4.PlainConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point_tool is invalid. Received: " + tag);
        }
        case 1582: {
          if ("layout/cleanup_item_app_manager_page_app_size_0".equals(tag)) {
            return new app.ui.binding4.AppListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_app_size is invalid. Received: " + tag);
        }
        case 1583: {
          if ("layout/cleanup_item_app_manager_page_install_time_0".equals(tag)) {
            return new app.ui.binding4.AppListFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_install_time is invalid. Received: " + tag);
        }
        case 1584: {
          if ("layout/cleanup_item_app_manager_page_use_frequency_0".equals(tag)) {
            return new app.ui.binding4.AppListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_use_frequency is invalid. Received: " + tag);
        }
        // 1585–1589 build classes from app.ui.databinding2. Some carry an Impl suffix
        // (ExpandHeaderBindingImpl, ExpandListBindingImpl, ListBindingImpl) and some do not. The
        // class named in each case is the one constructed, whatever its suffix.
        case 1585: {
          if ("layout/cleanup_item_media_catogry_0".equals(tag)) {
            return new app.ui.databinding2.ExpandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_catogry is invalid. Received: " + tag);
        }
        case 1586: {
          if ("layout/cleanup_item_media_clean_0".equals(tag)) {
            return new app.ui.databinding2.ExpandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_clean is invalid. Received: " + tag);
        }
        case 1587: {
          if ("layout/cleanup_recommend_item_0".equals(tag)) {
            return new app.ui.databinding2.MenuForwardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_recommend_item is invalid. Received: " + tag);
        }
        case 1588: {
          if ("layout/cleanup_sort_pop_window_0".equals(tag)) {
            return new app.ui.databinding2.ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_sort_pop_window is invalid. Received: " + tag);
        }
        case 1589: {
          if ("layout/cleanup_tabs_0".equals(tag)) {
            return new app.ui.databinding2.ExpandTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tabs is invalid. Received: " + tag);
        }
        // 1590 and 1593, 1595, 1598, 1599 build classes from app.ui.module.common.res.databinding,
        // while their numeric neighbours build from app.ui.databinding6. The package is chosen per
        // layout, not per block.
        case 1590: {
          if ("layout/cs__layout_ad_cards_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.CsLayoutAdCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cs__layout_ad_cards is invalid. Received: " + tag);
        }
        // cs__layout_card_screen builds app.ui.databinding6.LockScreenBinding. A different class,
        // app.wallpaper.databinding.LockScreenBinding, is built for wallpaper_dialog_ani under
        // local id 999.
        case 1591: {
          if ("layout/cs__layout_card_screen_0".equals(tag)) {
            return new app.ui.databinding6.LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cs__layout_card_screen is invalid. Received: " + tag);
        }
        case 1592: {
          if ("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
            return new app.ui.databinding6.LockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_dialog_lockscreen_container is invalid. Received: " + tag);
        }
        case 1593: {
          if ("layout/nf__ad_tmpl_image_text_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.NfAdTmplImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__ad_tmpl_image_text is invalid. Received: " + tag);
        }
        // nf__ad_tmpl_media_p resolves to 1594 and builds AdPageBinding. Its sibling
        // nf__ad_tmpl_media_v at 1595 builds a class from another package, so the two media
        // templates are not interchangeable bindings.
        case 1594: {
          if ("layout/nf__ad_tmpl_media_p_0".equals(tag)) {
            return new app.ui.databinding6.AdPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__ad_tmpl_media_p is invalid. Received: " + tag);
        }
        case 1595: {
          if ("layout/nf__ad_tmpl_media_v_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.NfAdTmplMediaVBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__ad_tmpl_media_v is invalid. Received: " + tag);
        }
        case 1596: {
          if ("layout/nf_fragment_scenes_clip_pre_0".equals(tag)) {
            return new app.ui.databinding6.ClipboardCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_clip_pre is invalid. Received: " + tag);
        }
        case 1597: {
          if ("layout/nf_fragment_scenes_pre_0".equals(tag)) {
            return new app.ui.databinding6.DeepCleanPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre is invalid. Received: " + tag);
        }
        case 1598: {
          if ("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.NfFragmentScenesPreApkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_apk is invalid. Received: " + tag);
        }
        case 1599: {
          if ("layout/nf_fragment_scenes_pre_app_install_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.NfFragmentScenesPreAppInstallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_app_install is invalid. Received: " + tag);
        }
        // From 1600 on, the constructed classes switch to app.camera.databinding. A view tagged
        // "layout/magic_camera_red_count_time_0" with R.layout.magic_camera_red_count_time gives
        // FenriZaRedBinding.
        case 1600: {
          if ("layout/magic_camera_red_count_time_0".equals(tag)) {
            return new app.camera.databinding.FenriZaRedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_camera_red_count_time is invalid. Received: " + tag);
        }
        case 1601: {
          if ("layout/magic_dialog_feature_tips_0".equals(tag)) {
            return new app.camera.databinding.FeatureTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_feature_tips is invalid. Received: " + tag);
        }
        case 1602: {
          if ("layout/magic_dialog_get_reward_0".equals(tag)) {
            return new app.camera.databinding.RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_get_reward is invalid. Received: " + tag);
        }
        case 1603: {
          if ("layout/magic_dialog_new_user_recommand_0".equals(tag)) {
            return new app.camera.databinding.CameraRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_new_user_recommand is invalid. Received: " + tag);
        }
        case 1604: {
          if ("layout/magic_fragment_main_scroll_part_0".equals(tag)) {
            return new app.camera.databinding.FenriZaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main_scroll_part is invalid. Received: " + tag);
        }
        case 1605: {
          if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
            return new app.camera.databinding.GuildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
        }
        case 1606: {
          if ("layout/magic_wallpaper_recommend_dialog_0".equals(tag)) {
            return new app.camera.databinding.GuildTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_wallpaper_recommend_dialog is invalid. Received: " + tag);
        }
        // 1607–1610 build from app.ui.background.layout.databinding. The three edit-image part
        // layouts at 1608–1610 each get their own binding class, Part1 through Part3, and each
        // checks its own tag string.
        case 1607: {
          if ("layout/change_bg_gallery_render_banner_native_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgAdCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_gallery_render_banner_native is invalid. Received: " + tag);
        }
        case 1608: {
          if ("layout/change_bg_layout_edit_image_part1_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgEditImagePart1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part1 is invalid. Received: " + tag);
        }
        case 1609: {
          if ("layout/change_bg_layout_edit_image_part2_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgEditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part2 is invalid. Received: " + tag);
        }
        case 1610: {
          if ("layout/change_bg_layout_edit_image_part3_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgEditImagePart3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part3 is invalid. Received: " + tag);
        }
        case 1611: {
          if ("layout/camera_ad_style2_0".equals(tag)) {
            return new app.camera.face.compress.databinding.AdStyle2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style2 is invalid. Received: " + tag);
        }
        // camera_ad_style3 builds app.ad.databinding.NativeAdLayoutBinding. The next three cases,
        // 1613–1618, also build from app.ad.databinding.
        case 1612: {
          if ("layout/camera_ad_style3_0".equals(tag)) {
            return new app.ad.databinding.NativeAdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style3 is invalid. Received: " + tag);
        }
        case 1613: {
          if ("layout/camera_ad_waterfall_style_0".equals(tag)) {
            return new app.ad.databinding.CardAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_waterfall_style is invalid. Received: " + tag);
        }
        // change_bg_dialog_image_error builds TipsDialogBinding2. Local id 931, magic_dialog_tips,
        // builds TipsDialogBinding from the same package, so the numeric suffix is part of the
        // class name and must be kept.
        case 1614: {
          if ("layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new app.ad.databinding.TipsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_image_error is invalid. Received: " + tag);
        }
        case 1615: {
          if ("layout/change_bg_layout_network_error_0".equals(tag)) {
            return new app.ad.databinding.RefreshButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_network_error is invalid. Received: " + tag);
        }
        case 1616: {
          if ("layout/preview_view_progress_btn_0".equals(tag)) {
            return new app.ad.databinding.ProgressAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_view_progress_btn is invalid. Received: " + tag);
        }
        case 1617: {
          if ("layout/view_finger_up_down_component_0".equals(tag)) {
            return new app.ad.databinding.WallpaperFingerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: " + tag);
        }
        // The last case of the 1580–1618 run. Its tag "layout/wallpaper_setting_with_btn_dialog_0"
        // is also the final key put in sKeys, so getLayoutId on that string returns the id that
        // leads back here.
        case 1618: {
          if ("layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) {
            return new app.ad.databinding.WallpaperSettingWithBtnDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_setting_with_btn_dialog is invalid. Received: " + tag);
        }
        // The cases from here on are not in numeric order. They start at 1290 and later jump to
        // 1110, 1210 and down to 1. Java switch lookup does not depend on case order, so any new
        // case can be placed anywhere inside the switch.
        case 1290: {
          if ("layout/ppp_item_console_text_0".equals(tag)) {
            return new app.ui.binding7.FlowTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_item_console_text is invalid. Received: " + tag);
        }
        case 1291: {
          if ("layout/ppp_layout_console_list_0".equals(tag)) {
            return new app.ui.binding7.TablesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console_list is invalid. Received: " + tag);
        }
        case 1292: {
          if ("layout/ppp_layout_console_check_list_0".equals(tag)) {
            return new app.ui.binding7.CheckListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console_check_list is invalid. Received: " + tag);
        }
        // The mine menu cases build classes from app.ui.binding.layout. Two of them end in Impl
        // and one does not, and each case constructs the exact class it names.
        case 1310: {
          if ("layout/mine_item_menu_0".equals(tag)) {
            return new app.ui.binding.layout.LottieStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
        }
        case 1311: {
          if ("layout/mine_item_menu_apk_0".equals(tag)) {
            return new app.ui.binding.layout.LottieCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_apk is invalid. Received: " + tag);
        }
        case 1312: {
          if ("layout/mine_item_menu_detail_0".equals(tag)) {
            return new app.ui.binding.layout.ItemCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_detail is invalid. Received: " + tag);
        }
        case 1360: {
          if ("layout/nf__inc_news_feed_list_0".equals(tag)) {
            return new app.ui.databinding6.FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__inc_news_feed_list is invalid. Received: " + tag);
        }
        // nf__layout_tab_news_feed_list builds app.ui.databinding6.TabPagerBinding. Case 962
        // builds a TabPagerBinding from app.ui.background.layout.databinding instead, and both
        // coexist because each is written fully qualified.
        case 1361: {
          if ("layout/nf__layout_tab_news_feed_list_0".equals(tag)) {
            return new app.ui.databinding6.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__layout_tab_news_feed_list is invalid. Received: " + tag);
        }
        case 1380: {
          if ("layout/scratch_layout_mirorio_0".equals(tag)) {
            return new app.scratch.databinding.ScratchContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scratch_layout_mirorio is invalid. Received: " + tag);
        }
        // ul__layout_unlock_ad_video builds app.ui.databinding6.AdLayoutBinding. Case 753 builds
        // app.ui.binding6.AdLayoutBinding, which has a one-word difference in package and is a
        // different class.
        case 1110: {
          if ("layout/ul__layout_unlock_ad_video_0".equals(tag)) {
            return new app.ui.databinding6.AdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_ad_video is invalid. Received: " + tag);
        }
        case 1111: {
          if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new app.ui.databinding6.RedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_red_pack_plus is invalid. Received: " + tag);
        }
        case 1112: {
          if ("layout/ul__layout_unlock_temp1_0".equals(tag)) {
            return new app.ui.databinding6.AdContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_temp1 is invalid. Received: " + tag);
        }
        // The weather cases 1210–1218 construct classes from five different packages. For example,
        // 1210 builds com.dn.cxs.dragonking.weather.databinding.ViewWeatherBgLayoutBinding, and
        // 1214 builds app.weather.databinding.FragmentTqHomeBinding.
        case 1210: {
          if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return new com.dn.cxs.dragonking.weather.databinding.ViewWeatherBgLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_bg_layout is invalid. Received: " + tag);
        }
        case 1211: {
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new com.dn.cxs.dragonking.weather.databinding.ItemHomeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_ad is invalid. Received: " + tag);
        }
        // mrhtq_item_weather_now at 1213 and tq_item_weather_now at 1215 are distinct layouts with
        // distinct tags. 1213 builds WeatherRealBinding and 1215 builds TqItemWeatherNowBinding,
        // so a view of one cannot bind as the other.
        case 1213: {
          if ("layout/mrhtq_item_weather_now_0".equals(tag)) {
            return new app.module.weather.main.home.databinding.WeatherRealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_now is invalid. Received: " + tag);
        }
        case 1214: {
          if ("layout/fragment_tq_home_0".equals(tag)) {
            return new app.weather.databinding.FragmentTqHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tq_home is invalid. Received: " + tag);
        }
        case 1215: {
          if ("layout/tq_item_weather_now_0".equals(tag)) {
            return new app.defaultweather.common.databinding.TqItemWeatherNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_item_weather_now is invalid. Received: " + tag);
        }
        case 1216: {
          if ("layout/fragment_city_info_0".equals(tag)) {
            return new app.module.main.core.weather.databinding.FragmentCityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_info is invalid. Received: " + tag);
        }
        case 1217: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new com.dn.cxs.dragonking.weather.databinding.FragmentSelectCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        case 1218: {
          if ("layout/fragment_weather_city_0".equals(tag)) {
            return new com.app.weather.module.feature.databinding.FragmentWeatherCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_city is invalid. Received: " + tag);
        }
        // Case 1212 sits after 1218 in the switch but is stored under R.layout.mrhtq_item_home_day
        // like the rest. Placement has no effect on which branch the value 1212 selects.
        case 1212: {
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new com.dn.cxs.dragonking.weather.databinding.ItemHomeDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_day is invalid. Received: " + tag);
        }
        case 1150: {
          if ("layout/change_bg_dialog_tips_0".equals(tag)) {
            return new app.ad.databinding.ChangeBgDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_tips is invalid. Received: " + tag);
        }
        case 1170: {
          if ("layout/change_bg_fragment_gallery_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_gallery is invalid. Received: " + tag);
        }
        // change_bg_dialog_share builds ChangeBgDialogShareBindingImpl from
        // app.gallery.feature.changebg.databinding. 1191 right after it builds
        // MediaViewPagerBinding for a cleanupx layout, so neighbouring values do not imply related
        // screens.
        case 1190: {
          if ("layout/change_bg_dialog_share_0".equals(tag)) {
            return new app.gallery.feature.changebg.databinding.ChangeBgDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_share is invalid. Received: " + tag);
        }
        case 1191: {
          if ("layout/cleanupx_activity_recycled_0".equals(tag)) {
            return new app.ui.binding5.MediaViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_recycled is invalid. Received: " + tag);
        }
        // The 1070, 1090/1091 and 1030 cases build classes from four different packages. 1091
        // checks "layout/photo_magic_dialog_loading_result_0" and returns LoadingResultBinding.
        case 1070: {
          if ("layout/nf_fragment_game_push_0".equals(tag)) {
            return new app.feature.ad.popup.ui.databinding.NfFragmentGamePushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_game_push is invalid. Received: " + tag);
        }
        case 1090: {
          if ("layout/camera_home_ad_dialog_0".equals(tag)) {
            return new app.ad.databinding.CameraHomeAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_home_ad_dialog is invalid. Received: " + tag);
        }
        case 1091: {
          if ("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new app.photo.ui.binding.LoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
        }
        case 1030: {
          if ("layout/change_bg_activity_edit_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case 1050: {
          if ("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
            return new app.ui.databinding6.PreCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_batrry_pre is invalid. Received: " + tag);
        }
        case 1051: {
          if ("layout/nf_fragment_scenes_task_0".equals(tag)) {
            return new app.ui.databinding6.TaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_task is invalid. Received: " + tag);
        }
        // nf_fragment_scenes resolves to 1500 and constructs
        // app.ui.module.common.res.databinding.AppClickListener with the component and view. The
        // method's return type means that class is handled as a ViewDataBinding.
        case 1500: {
          if ("layout/nf_fragment_scenes_0".equals(tag)) {
            return new app.ui.module.common.res.databinding.AppClickListener(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes is invalid. Received: " + tag);
        }
        case 1501: {
          if ("layout/nf_fragment_scenes_result_0".equals(tag)) {
            return new app.ui.databinding6.ResultFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_result is invalid. Received: " + tag);
        }
        // 1330 and 1560/1561 build from app.ui.databinding4: MoreDialogBinding, UserGoldBinding
        // and WalletToolbarBinding.
        case 1330: {
          if ("layout/libcommon_dialog_more_gold_0".equals(tag)) {
            return new app.ui.databinding4.MoreDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_more_gold is invalid. Received: " + tag);
        }
        case 1560: {
          if ("layout/libcommon_view_user_wallet_0".equals(tag)) {
            return new app.ui.databinding4.UserGoldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_user_wallet is invalid. Received: " + tag);
        }
        case 1561: {
          if ("layout/libcommon_view_toolbar_0".equals(tag)) {
            return new app.ui.databinding4.WalletToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_toolbar is invalid. Received: " + tag);
        }
        case 1420: {
          if ("layout/open_fragment_about_0".equals(tag)) {
            return new app.ui.databinding3.AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_about is invalid. Received: " + tag);
        }
        case 1421: {
          if ("layout/open_item_about_0".equals(tag)) {
            return new app.ui.databinding3.AboutContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_item_about is invalid. Received: " + tag);
        }
        // The 820–827 cases all build from app.ui.databinding4. Trace:
        // R.layout.libcommon_dialog_card_reissue gives 825 and builds ReissueBinding when the tag
        // is "layout/libcommon_dialog_card_reissue_0".
        case 820: {
          if ("layout/libcommon_dialog_award_0".equals(tag)) {
            return new app.ui.databinding4.AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award is invalid. Received: " + tag);
        }
        case 821: {
          if ("layout/libcommon_dialog_award_red_packet_0".equals(tag)) {
            return new app.ui.databinding4.AwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award_red_packet is invalid. Received: " + tag);
        }
        case 822: {
          if ("layout/libcommon_fragment_cornucopia_rule_dialog_0".equals(tag)) {
            return new app.ui.databinding4.RuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_cornucopia_rule_dialog is invalid. Received: " + tag);
        }
        case 823: {
          if ("layout/libcommon_fragment_stage_dialolg_0".equals(tag)) {
            return new app.ui.databinding4.StageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_stage_dialolg is invalid. Received: " + tag);
        }
        case 824: {
          if ("layout/libcommon_fragment_open_red_packet_0".equals(tag)) {
            return new app.ui.databinding4.OpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_open_red_packet is invalid. Received: " + tag);
        }
        case 825: {
          if ("layout/libcommon_dialog_card_reissue_0".equals(tag)) {
            return new app.ui.databinding4.ReissueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_card_reissue is invalid. Received: " + tag);
        }
        case 826: {
          if ("layout/libcommon_intro_guide_dialog_0".equals(tag)) {
            return new app.ui.databinding4.CloseableContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_intro_guide_dialog is invalid. Received: " + tag);
        }
        case 827: {
          if ("layout/libcommon_view_dialog_page_template_0".equals(tag)) {
            return new app.ui.databinding4.MediaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_dialog_page_template is invalid. Received: " + tag);
        }
        case 1250: {
          if ("layout/photo_fragment_camera_preview_0".equals(tag)) {
            return new app.photo.ui.binding.CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_camera_preview is invalid. Received: " + tag);
        }
        // camera_ad_style builds app.ad.databinding.AdFullBinding. ad_tmpl_two_button at 936
        // builds ad.ui.binding.AdFullBinding, a separate class whose package begins with "ad"
        // rather than "app".
        case 930: {
          if ("layout/camera_ad_style_0".equals(tag)) {
            return new app.ad.databinding.AdFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style is invalid. Received: " + tag);
        }
        case 931: {
          if ("layout/magic_dialog_tips_0".equals(tag)) {
            return new app.ad.databinding.TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_tips is invalid. Received: " + tag);
        }
        case 932: {
          if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new app.ad.databinding.KoutuAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_handle_image_ani_dialog is invalid. Received: " + tag);
        }
        // The ad_tmpl cases 933–937 build from package ad.ui.binding, as do 700 and 701 further
        // down. 933 constructs AdCompactBinding2.
        case 933: {
          if ("layout/ad_tmpl_mini_tile_0".equals(tag)) {
            return new ad.ui.binding.AdCompactBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_mini_tile is invalid. Received: " + tag);
        }
        case 934: {
          if ("layout/ad_tmpl_text_button_0".equals(tag)) {
            return new ad.ui.binding.AdTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_text_button is invalid. Received: " + tag);
        }
        case 935: {
          if ("layout/ad_tmpl_lottie_0".equals(tag)) {
            return new ad.ui.binding.AdNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_lottie is invalid. Received: " + tag);
        }
        case 936: {
          if ("layout/ad_tmpl_two_button_0".equals(tag)) {
            return new ad.ui.binding.AdFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_two_button is invalid. Received: " + tag);
        }
        case 937: {
          if ("layout/ad_tmpl_card_image_0".equals(tag)) {
            return new ad.ui.binding.AdImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_card_image is invalid. Received: " + tag);
        }
        // ad_tmpl_image_text builds ContentBindingImpl from app.ui.databinding6, unlike the other
        // ad_tmpl layouts, which build from ad.ui.binding.
        case 1270: {
          if ("layout/ad_tmpl_image_text_0".equals(tag)) {
            return new app.ui.databinding6.ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_tmpl_image_text is invalid. Received: " + tag);
        }
        case 960: {
          if ("layout/photo_fragment_model_picture_0".equals(tag)) {
            return new app.photo.ui.binding.ModelPictureListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
        }
        case 961: {
          if ("layout/photo_activity_result_picture_0".equals(tag)) {
            return new app.photo.ui.binding.ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
        }
        case 900: {
          if ("layout/ec__layout_empty_screen_0".equals(tag)) {
            return new app.ui.databinding6.EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ec__layout_empty_screen is invalid. Received: " + tag);
        }
        case 901: {
          if ("layout/es_content_ad_view_0".equals(tag)) {
            return new app.ui.databinding6.ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for es_content_ad_view is invalid. Received: " + tag);
        }
        case 902: {
          if ("layout/quavilor_dialog_choose_text_scale_0".equals(tag)) {
            return new app.ui.binding2.TextScaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quavilor_dialog_choose_text_scale is invalid. Received: " + tag);
        }
        // change_bg_activity_main builds the background-layout TabPagerBinding. Compare case 1361
        // before using either class by its simple name.
        case 962: {
          if ("layout/change_bg_activity_main_0".equals(tag)) {
            return new app.ui.background.layout.databinding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
        }
        // 1400 builds com.app.main.camera.databinding.MagicFragmentResultBinding, while 1401 and
        // 1402 build from app.camera.databinding. Three consecutive ids therefore span two
        // packages.
        case 1400: {
          if ("layout/magic_fragment_result_0".equals(tag)) {
            return new com.app.main.camera.databinding.MagicFragmentResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
        }
        case 1401: {
          if ("layout/magic_layout_result_0".equals(tag)) {
            return new app.camera.databinding.CameraResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_result is invalid. Received: " + tag);
        }
        case 1402: {
          if ("layout/magic_fragment_toast_dialog_0".equals(tag)) {
            return new app.camera.databinding.MagicToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
        }
        // magic_fragment_main at 963 builds FenriZaHomeBinding2, and magic_fragment_tab at 964
        // builds FenriZaHomeBinding. The trailing 2 identifies the class and is not a layout
        // index.
        case 963: {
          if ("layout/magic_fragment_main_0".equals(tag)) {
            return new app.camera.databinding.FenriZaHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
        }
        case 964: {
          if ("layout/magic_fragment_tab_0".equals(tag)) {
            return new app.camera.databinding.FenriZaHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_tab is invalid. Received: " + tag);
        }
        case 965: {
          if ("layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new app.ui.background.layout.databinding.ChangeBgGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
        }
        case 966: {
          if ("layout/photo_activity_gallery_0".equals(tag)) {
            return new app.photo.ui.binding.PhotoTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
        }
        case 967: {
          if ("layout/photo_fragment_photo_0".equals(tag)) {
            return new app.photo.ui.binding.PhotoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
        }
        case 968: {
          if ("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new app.ui.background.layout.databinding.RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        case 969: {
          if ("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new app.ui.background.layout.databinding.RecyclerTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
        }
        // First case of the 1..46 block. Trace: getDataBinder(component, rootView,
        // R.layout.api_activity_ad) with a root tagged "layout/api_activity_ad_0" returns a new
        // LoadingAdBinding. The same call with a null tag throws the "view must have a tag"
        // RuntimeException before reaching this case.
        case 1: {
          if ("layout/api_activity_ad_0".equals(tag)) {
            return new app.ui.ad.binding.LoadingAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for api_activity_ad is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
            return new app.ui.binding.CleanupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
            return new app.ui.binding.ItemSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
        }
        // Cases 4–7 and 40–41 build from app.resource.item: ItemViewBindingImpl, ItemBindingImpl,
        // ItemBindingAltImpl, ItemTextBindingImpl, HomeBindingImpl and ScanBindingImpl.
        case 4: {
          if ("layout/cleanup_item_menu_chara_0".equals(tag)) {
            return new app.resource.item.ItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_chara is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/cleanup_item_menu_header_0".equals(tag)) {
            return new app.resource.item.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_header is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/cleanup_item_menu_home_0".equals(tag)) {
            return new app.resource.item.ItemBindingAltImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_home is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/cleanup_item_menu_home_plus_0".equals(tag)) {
            return new app.resource.item.ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_home_plus is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/cleanupx_fragment_tools_0".equals(tag)) {
            return new app.ui.binding.StatefulListContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_fragment_tools is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
            return new app.ui.binding.MenuItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_tools_item_menu is invalid. Received: " + tag);
        }
        // dialog_buttons, dialog_list and item_header at 10–12 build PrivacyDialogBinding,
        // AgreementBinding and AboutItemBinding from app.ui.databinding3.
        case 10: {
          if ("layout/dialog_buttons_0".equals(tag)) {
            return new app.ui.databinding3.PrivacyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buttons is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new app.ui.databinding3.AgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/item_header_0".equals(tag)) {
            return new app.ui.databinding3.AboutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        // News layouts 13–22 and 43 build from app.ui.binding6. 13 constructs SearchBarImpl, which
        // is returned as a ViewDataBinding like the others.
        case 13: {
          if ("layout/news_activity_hot_input_0".equals(tag)) {
            return new app.ui.binding6.SearchBarImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_hot_input is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/news_activity_nd_0".equals(tag)) {
            return new app.ui.binding6.WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/news_fragment_container_0".equals(tag)) {
            return new app.ui.binding6.LoadingPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_container is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/news_fragment_hot_news_0".equals(tag)) {
            return new app.ui.binding6.NewsListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_hot_news is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/news_fragment_news_multi_0".equals(tag)) {
            return new app.ui.binding6.NewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_multi is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/news_fragment_news_single_0".equals(tag)) {
            return new app.ui.binding6.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_single is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/news_fragment_tt_0".equals(tag)) {
            return new app.ui.binding6.LoadingContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/news_item_news_0".equals(tag)) {
            return new app.ui.binding6.ItemNewsDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/news_item_news_ad_0".equals(tag)) {
            return new app.ui.binding6.ItemPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_ad is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/news_item_news_video_0".equals(tag)) {
            return new app.ui.binding6.ItemNewsPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_video is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/open_dialog_ad_0".equals(tag)) {
            return new app.ui.databinding3.AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        // The scenes landing layouts 24–37 build from app.ui.binding. Trace:
        // scenes_fragment_landing_header_speed gives 29 and returns LandingHeaderBinding2, while
        // 26 returns LandingHeaderBinding.
        case 24: {
          if ("layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) {
            return new app.ui.binding.LandingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_one_key_clean is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/scenes_fragment_landing_content_report_0".equals(tag)) {
            return new app.ui.binding.ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_report is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
            return new app.ui.binding.LandingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            return new app.ui.binding.LandingHeaderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        }
        // scenes_fragment_landing_header_envelope builds RecyclerListBinding2. The suffix is part
        // of the class name and is used as it stands.
        case 28: {
          if ("layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
            return new app.ui.binding.RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_envelope is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new app.ui.binding.LandingHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/scenes_fragment_landing_news_0".equals(tag)) {
            return new app.ui.binding.AppBarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_news is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
            return new app.ui.binding.TaskLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_scenes_anim is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/scenes_fragment_task_0".equals(tag)) {
            return new app.ui.binding.TaskCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_task is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/scenes_item_home_footer_0".equals(tag)) {
            return new app.ui.binding.SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/scenes_item_menu_jump_0".equals(tag)) {
            return new app.ui.binding.JumpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_jump is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/scenes_item_task_0".equals(tag)) {
            return new app.ui.binding.TaskStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            return new app.ui.binding.DetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        }
        // scenes_permission_dialog builds app.ui.binding.TitleBarBinding. pi__layout_web_embed at
        // 402 builds app.ui.databinding7.TitleBarBinding.
        case 37: {
          if ("layout/scenes_permission_dialog_0".equals(tag)) {
            return new app.ui.binding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_permission_dialog is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/status_content_0".equals(tag)) {
            return new app.ui.databinding3.StatusPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for status_content is invalid. Received: " + tag);
        }
        // open_layout_splash_ad builds OpenLayoutSplashAdBindingImpl from app.ad.databinding. It
        // is one of the few classes in the 1..46 block taken from outside the app.ui and
        // app.resource packages.
        case 39: {
          if ("layout/open_layout_splash_ad_0".equals(tag)) {
            return new app.ad.databinding.OpenLayoutSplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_splash_ad is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/cleanup_fragment_home_0".equals(tag)) {
            return new app.resource.item.HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/cleanup_fragment_home_header_0".equals(tag)) {
            return new app.resource.item.ScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/open_include_header_0".equals(tag)) {
            return new app.ui.databinding3.HeaderToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_include_header is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/news_layout_error_0".equals(tag)) {
            return new app.ui.binding6.ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout_error is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) {
            return new app.ui.binding.JunkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
        }
        // scenes_fragment_junk builds app.ui.binding.JunkCleanBinding. cleanup_tx_junk_container
        // at 102 builds app.ui.databinding2.JunkCleanBinding.
        case 45: {
          if ("layout/scenes_fragment_junk_0".equals(tag)) {
            return new app.ui.binding.JunkCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_junk is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/scenes_common_include_watch_tip_0".equals(tag)) {
            return new app.ui.binding.TimeAdTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_common_include_watch_tip is invalid. Received: " + tag);
        }
        // 50–59 build from app.ui.databinding2. Trace: R.layout.cleanup_sort_item gives 59 and
        // returns SortItemBinding when the tag is "layout/cleanup_sort_item_0".
        case 50: {
          if ("layout/cleanup_activity_media_clean_0".equals(tag)) {
            return new app.ui.databinding2.RecycledIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_activity_media_clean is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/cleanup_fragment_img_clean_0".equals(tag)) {
            return new app.ui.databinding2.BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_img_clean is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/cleanup_fragment_video_clean_0".equals(tag)) {
            return new app.ui.databinding2.SaveTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_video_clean is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/cleanup_fragment_document_clean_0".equals(tag)) {
            return new app.ui.databinding2.SharePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_clean is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/cleanup_fragment_document_sort_clean_0".equals(tag)) {
            return new app.ui.databinding2.SelectedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_sort_clean is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/cleanup_fragment_media_clean_0".equals(tag)) {
            return new app.ui.databinding2.ListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_media_clean is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/cleanup_item_media_child_0".equals(tag)) {
            return new app.ui.databinding2.VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_child is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/cleanup_item_child_document_0".equals(tag)) {
            return new app.ui.databinding2.DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_child_document is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/cleanup_dialog_normal_0".equals(tag)) {
            return new app.ui.databinding2.DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_dialog_normal is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/cleanup_sort_item_0".equals(tag)) {
            return new app.ui.databinding2.SortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_sort_item is invalid. Received: " + tag);
        }
        // 85 and 86 build TopHeaderBinding and FixItBinding from app.ui.binding4.
        case 85: {
          if ("layout/cleanup_fragment_point_0".equals(tag)) {
            return new app.ui.binding4.TopHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/cleanup_item_point_0".equals(tag)) {
            return new app.ui.binding4.FixItBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_point is invalid. Received: " + tag);
        }
        // 100–105 build from app.ui.databinding2, mixing Impl and non-Impl classes:
        // ScrollContainerBinding, ScanAnimationBinding, JunkCleanBinding, RecycleListBindingImpl,
        // ClassifyItemBinding and MenuItemBinding.
        case 100: {
          if ("layout/cleanup_fragment_tencent_clean_0".equals(tag)) {
            return new app.ui.databinding2.ScrollContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_tencent_clean is invalid. Received: " + tag);
        }
        case 101: {
          if ("layout/cleanup_tencent_clean_header_0".equals(tag)) {
            return new app.ui.databinding2.ScanAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tencent_clean_header is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/cleanup_tx_junk_container_0".equals(tag)) {
            return new app.ui.databinding2.JunkCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_junk_container is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/cleanup_tx_reconmend_0".equals(tag)) {
            return new app.ui.databinding2.RecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_reconmend is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/cleanup_item_junk_classify_0".equals(tag)) {
            return new app.ui.databinding2.ClassifyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_classify is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/cleanup_item_menu_0".equals(tag)) {
            return new app.ui.databinding2.MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu is invalid. Received: " + tag);
        }
        // Trace for the gallery block: cleanupx_item_gallery_preview gives 122 and returns
        // TouchPhotoBinding from app.ui.binding5 when its root carries
        // "layout/cleanupx_item_gallery_preview_0".
        case 120: {
          if ("layout/cleanupx_activity_gallery_0".equals(tag)) {
            return new app.ui.binding5.PreviewGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_gallery is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/cleanupx_item_gallery_0".equals(tag)) {
            return new app.ui.binding5.PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) {
            return new app.ui.binding5.TouchPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery_preview is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/cleanupx_item_bucket_0".equals(tag)) {
            return new app.ui.binding5.MediaGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_bucket is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/cleanupx_activity_preview_0".equals(tag)) {
            return new app.ui.binding5.PreviewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_preview is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/cleanupx_dialog_album_0".equals(tag)) {
            return new app.ui.binding5.RecycleTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_album is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/cleanupx_item_recycled_0".equals(tag)) {
            return new app.ui.binding5.PhotoCheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_recycled is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/cleanupx_fragment_recycled_0".equals(tag)) {
            return new app.ui.binding5.AlbumSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_fragment_recycled is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/cleanupx_dialog_recycled_confirm_0".equals(tag)) {
            return new app.ui.binding5.ConfirmRemindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_recycled_confirm is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/cleanupx_dialog_album_guide_0".equals(tag)) {
            return new app.ui.binding5.AnimTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_album_guide is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/cleanupx_dialog_video_0".equals(tag)) {
            return new app.ui.binding5.VideoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_video is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/cleanupx_gallery_native_render_0".equals(tag)) {
            return new app.ui.binding5.AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_gallery_native_render is invalid. Received: " + tag);
        }
        // 106 is handled after 131 even though its value sits between 105 and 120. It builds
        // LandingGuideBinding from app.ui.binding.
        case 106: {
          if ("layout/scenes_item_landing_guide_0".equals(tag)) {
            return new app.ui.binding.LandingGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        }
        // 140–143 build from app.ui.binding. scenes_item_host_delay at 142 constructs a class
        // named AdItem, which the method returns as a ViewDataBinding.
        case 140: {
          if ("layout/scenes_fragment_network_test_0".equals(tag)) {
            return new app.ui.binding.NetworkTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_test is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/scenes_fragment_envelope_test_0".equals(tag)) {
            return new app.ui.binding.EnvelopeTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_envelope_test is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/scenes_item_host_delay_0".equals(tag)) {
            return new app.ui.binding.AdItem(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_host_delay is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/scenes_activity_envelope_test_0".equals(tag)) {
            return new app.ui.binding.EnvelopeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_activity_envelope_test is invalid. Received: " + tag);
        }
        // 250 builds AliasNameImpl from app.quavilor.databinding. It is the only case that uses
        // that package.
        case 250: {
          if ("layout/quavilor_fragment_search_result_0".equals(tag)) {
            return new app.quavilor.databinding.AliasNameImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quavilor_fragment_search_result is invalid. Received: " + tag);
        }
        // The web layouts 400–402 build WebContentBinding, ToolbarBinding and TitleBarBinding from
        // app.ui.databinding7.
        case 400: {
          if ("layout/pi__layout_web_0".equals(tag)) {
            return new app.ui.databinding7.WebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web is invalid. Received: " + tag);
        }
        case 401: {
          if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
            return new app.ui.databinding7.ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_toolbar is invalid. Received: " + tag);
        }
        case 402: {
          if ("layout/pi__layout_web_embed_0".equals(tag)) {
            return new app.ui.databinding7.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_embed is invalid. Received: " + tag);
        }
        // The wallpaper layouts 650–652 and 997–999 build from app.wallpaper.databinding. 650
        // constructs WallpaperPageBindingImpl.
        case 650: {
          if ("layout/wallpaper_fragment_main_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_main is invalid. Received: " + tag);
        }
        case 651: {
          if ("layout/wallpaper_fragment_tab_0".equals(tag)) {
            return new app.wallpaper.databinding.RecycleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_tab is invalid. Received: " + tag);
        }
        case 652: {
          if ("layout/wallpaper_layout_network_error_0".equals(tag)) {
            return new app.wallpaper.databinding.NetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
        // ad_native_simple and ad_native_logo build AdSimpleBinding and AdLogoBinding from
        // ad.ui.binding, the same package as the ad_tmpl cases 933–937.
        case 700: {
          if ("layout/ad_native_simple_0".equals(tag)) {
            return new ad.ui.binding.AdSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_simple is invalid. Received: " + tag);
        }
        case 701: {
          if ("layout/ad_native_logo_0".equals(tag)) {
            return new ad.ui.binding.AdLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_logo is invalid. Received: " + tag);
        }
        case 750: {
          if ("layout/news_ad_native_simple_0".equals(tag)) {
            return new app.ui.binding6.AdContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_native_simple is invalid. Received: " + tag);
        }
        case 751: {
          if ("layout/news_ad_native_pic_0".equals(tag)) {
            return new app.ui.binding6.AdOverlayLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_native_pic is invalid. Received: " + tag);
        }
        case 752: {
          if ("layout/news_ad_native_image_text_0".equals(tag)) {
            return new app.ui.binding6.ContainerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_native_image_text is invalid. Received: " + tag);
        }
        // news_ad_native_video at 753 builds app.ui.binding6.AdLayoutBinding. Check the package
        // before reusing the simple name AdLayoutBinding, which case 1110 also uses.
        case 753: {
          if ("layout/news_ad_native_video_0".equals(tag)) {
            return new app.ui.binding6.AdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_native_video is invalid. Received: " + tag);
        }
        // 770, 771 and 773 build from app.ui.databinding4. 772 builds PhraseBindingImpl from
        // app.ui.res.databinding. 774 and 775 build lottery classes from app.lottery.binding.
        case 770: {
          if ("layout/libcommon_fragment_gift_big_dialog_0".equals(tag)) {
            return new app.ui.databinding4.GiftBigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_gift_big_dialog is invalid. Received: " + tag);
        }
        case 771: {
          if ("layout/libcommon_fragment_lottery_red_packet_suc_0".equals(tag)) {
            return new app.ui.databinding4.LotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_red_packet_suc is invalid. Received: " + tag);
        }
        case 772: {
          if ("layout/game_phrase_fragment_phrase_0".equals(tag)) {
            return new app.ui.res.databinding.PhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_phrase_fragment_phrase is invalid. Received: " + tag);
        }
        case 773: {
          if ("layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            return new app.ui.databinding4.LotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_red_packet is invalid. Received: " + tag);
        }
        case 774: {
          if ("layout/game_lottery_fragment_dial_0".equals(tag)) {
            return new app.lottery.binding.LotteryFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for game_lottery_fragment_dial is invalid. Received: " + tag);
        }
        // The 990–999 cases run upward here although the puts ran downward. 990 builds
        // MoneyTaskDialogBinding and 994 builds a class named SelviNiaBinding, both from
        // app.ui.databinding4.
        case 990: {
          if ("layout/libcommon_dialog_money_task_0".equals(tag)) {
            return new app.ui.databinding4.MoneyTaskDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_money_task is invalid. Received: " + tag);
        }
        case 991: {
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new app.ui.databinding4.CashWithdrawProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
        }
        case 992: {
          if ("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
            return new app.ui.databinding4.DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_withdraw_cash is invalid. Received: " + tag);
        }
        case 993: {
          if ("layout/libcommon_dialog_red_packet_0".equals(tag)) {
            return new app.ui.databinding4.RedPacketRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_red_packet is invalid. Received: " + tag);
        }
        case 994: {
          if ("layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return new app.ui.databinding4.SelviNiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_phrase_wrong_tips_dialog is invalid. Received: " + tag);
        }
        case 995: {
          if ("layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) {
            return new app.ad.databinding.WallpaperAdOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_ad_setting_success_dialog is invalid. Received: " + tag);
        }
        case 996: {
          if ("layout/quavilor_item_guide_first_0".equals(tag)) {
            return new app.ui.binding2.GuideLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quavilor_item_guide_first is invalid. Received: " + tag);
        }
        case 997: {
          if ("layout/wallpaper_fragment_detail_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_detail is invalid. Received: " + tag);
        }
        case 998: {
          if ("layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) {
            return new app.wallpaper.databinding.WallpaperDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_lock_screen_tip is invalid. Received: " + tag);
        }
        // wallpaper_dialog_ani builds app.wallpaper.databinding.LockScreenBinding. Compare case
        // 1591, which builds a different LockScreenBinding.
        case 999: {
          if ("layout/wallpaper_dialog_ani_0".equals(tag)) {
            return new app.wallpaper.databinding.LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + tag);
        }
        // 775 is handled after 999. game_lottery_layout_lottery builds LotteryFragmentBinding,
        // while 774 builds LotteryFragmentBinding2 from the same package.
        case 775: {
          if ("layout/game_lottery_layout_lottery_0".equals(tag)) {
            return new app.lottery.binding.LotteryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_lottery_layout_lottery is invalid. Received: " + tag);
        }
        // Last case in the switch. 653 builds a class from app.battery.charging.ui.res.databinding
        // for the lsc bat container layout.
        case 653: {
          if ("layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) {
            return new app.battery.charging.ui.res.databinding.LscLayoutBatChaKlContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_bat_cha_kl_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the table, or for a stored local id with no case. Returning null
    // here lets the data binding runtime try the other mappers, such as the one
    // collectDependencies adds.
    return null;
  }

  /**
   * Multi-root path, used when a layout inflates into several sibling roots. It never builds a
   * binding. For a stored layout it only checks that the first view has a tag, and then returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, before views[0] would be read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An absent layout gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other entries of the array are not read.
      Object tag = views[0].getTag();
      // As in the single-view overload, a stored layout whose first root has no tag is a runtime
      // error rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // none of these layouts has a merge root, so there is no multi-view binding to make
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. The string "layout/<name>_0" that a root view carries
   * comes back as R.layout.<name>. An unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before InnerLayoutIdLookup is touched. So a null tag returns 0 without
    // building the lazy table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer under Java class-initialization rules. The tag table is therefore built on the
    // first non-null getLayoutId call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent tag gives a null Integer, which is turned into 0 here instead of being unboxed. A
    // present one unboxes to the layout id, e.g. "layout/scratch_layout_mirorio_0" gives
    // R.layout.scratch_layout_mirorio.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names only the "all fields" id. Any other id passed in returns null from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR here is the imported androidx.databinding.library.baseAdapters.BR. A single-type import
    // takes precedence over the BR class in this package, so this compares against the library's
    // _all constant, not the app's.
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Supplies the other mapper the runtime consults alongside this one. Layouts that give null here
   * are looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single entry added below. A new list and a new library mapper are created on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own mapper, created by its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout table. Keeping the table in a nested class defers its
   * construction until getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings of the form "layout/<name>_0", and values are R.layout ids.
     * 46 is a starting capacity; the map holds more entries and HashMap resizes as they are added.
     * A second put for the same tag would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must equal, character for character, the string the matching case in
      // getDataBinder compares against. Otherwise getLayoutId and getDataBinder disagree about the
      // same layout. Here "layout/change_bg_activity_edit_0" pairs with case 1030.
      sKeys.put("layout/change_bg_activity_edit_0", R.layout.change_bg_activity_edit);
      sKeys.put("layout/open_fragment_about_0", R.layout.open_fragment_about);
      sKeys.put("layout/open_item_about_0", R.layout.open_item_about);
      sKeys.put("layout/view_weather_bg_layout_0", R.layout.view_weather_bg_layout);
      sKeys.put("layout/mrhtq_item_home_ad_0", R.layout.mrhtq_item_home_ad);
      sKeys.put("layout/mrhtq_item_home_day_0", R.layout.mrhtq_item_home_day);
      sKeys.put("layout/mrhtq_item_weather_now_0", R.layout.mrhtq_item_weather_now);
      sKeys.put("layout/fragment_tq_home_0", R.layout.fragment_tq_home);
      sKeys.put("layout/tq_item_weather_now_0", R.layout.tq_item_weather_now);
      sKeys.put("layout/fragment_city_info_0", R.layout.fragment_city_info);
      sKeys.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
      sKeys.put("layout/fragment_weather_city_0", R.layout.fragment_weather_city);
      sKeys.put("layout/nf_fragment_game_push_0", R.layout.nf_fragment_game_push);
      sKeys.put("layout/camera_home_ad_dialog_0", R.layout.camera_home_ad_dialog);
      sKeys.put("layout/photo_magic_dialog_loading_result_0", R.layout.photo_magic_dialog_loading_result);
      sKeys.put("layout/nf_fragment_scenes_batrry_pre_0", R.layout.nf_fragment_scenes_batrry_pre);
      sKeys.put("layout/nf_fragment_scenes_task_0", R.layout.nf_fragment_scenes_task);
      sKeys.put("layout/nf_fragment_scenes_0", R.layout.nf_fragment_scenes);
      sKeys.put("layout/nf_fragment_scenes_result_0", R.layout.nf_fragment_scenes_result);
      sKeys.put("layout/libcommon_dialog_award_0", R.layout.libcommon_dialog_award);
      sKeys.put("layout/libcommon_dialog_more_gold_0", R.layout.libcommon_dialog_more_gold);
      sKeys.put("layout/libcommon_view_user_wallet_0", R.layout.libcommon_view_user_wallet);
      sKeys.put("layout/libcommon_view_toolbar_0", R.layout.libcommon_view_toolbar);
      sKeys.put("layout/libcommon_dialog_award_red_packet_0", R.layout.libcommon_dialog_award_red_packet);
      sKeys.put("layout/libcommon_fragment_cornucopia_rule_dialog_0", R.layout.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put("layout/libcommon_fragment_stage_dialolg_0", R.layout.libcommon_fragment_stage_dialolg);
      sKeys.put("layout/libcommon_fragment_open_red_packet_0", R.layout.libcommon_fragment_open_red_packet);
      sKeys.put("layout/libcommon_dialog_card_reissue_0", R.layout.libcommon_dialog_card_reissue);
      sKeys.put("layout/libcommon_intro_guide_dialog_0", R.layout.libcommon_intro_guide_dialog);
      sKeys.put("layout/libcommon_view_dialog_page_template_0", R.layout.libcommon_view_dialog_page_template);
      sKeys.put("layout/photo_fragment_camera_preview_0", R.layout.photo_fragment_camera_preview);
      sKeys.put("layout/camera_ad_style_0", R.layout.camera_ad_style);
      sKeys.put("layout/magic_dialog_tips_0", R.layout.magic_dialog_tips);
      sKeys.put("layout/change_bg_handle_image_ani_dialog_0", R.layout.change_bg_handle_image_ani_dialog);
      sKeys.put("layout/ad_tmpl_mini_tile_0", R.layout.ad_tmpl_mini_tile);
      sKeys.put("layout/ad_tmpl_text_button_0", R.layout.ad_tmpl_text_button);
      sKeys.put("layout/ad_tmpl_lottie_0", R.layout.ad_tmpl_lottie);
      sKeys.put("layout/ad_tmpl_two_button_0", R.layout.ad_tmpl_two_button);
      sKeys.put("layout/ad_tmpl_card_image_0", R.layout.ad_tmpl_card_image);
      sKeys.put("layout/ad_tmpl_image_text_0", R.layout.ad_tmpl_image_text);
      sKeys.put("layout/photo_fragment_model_picture_0", R.layout.photo_fragment_model_picture);
      sKeys.put("layout/photo_activity_result_picture_0", R.layout.photo_activity_result_picture);
      sKeys.put("layout/change_bg_activity_main_0", R.layout.change_bg_activity_main);
      sKeys.put("layout/magic_fragment_main_0", R.layout.magic_fragment_main);
      sKeys.put("layout/magic_fragment_result_0", R.layout.magic_fragment_result);
      sKeys.put("layout/magic_layout_result_0", R.layout.magic_layout_result);
      sKeys.put("layout/magic_fragment_toast_dialog_0", R.layout.magic_fragment_toast_dialog);
      sKeys.put("layout/magic_fragment_tab_0", R.layout.magic_fragment_tab);
      sKeys.put("layout/change_bg_fragment_model_show_0", R.layout.change_bg_fragment_model_show);
      sKeys.put("layout/photo_activity_gallery_0", R.layout.photo_activity_gallery);
      sKeys.put("layout/photo_fragment_photo_0", R.layout.photo_fragment_photo);
      sKeys.put("layout/change_bg_fragment_tab_0", R.layout.change_bg_fragment_tab);
      sKeys.put("layout/change_bg_thumbnail_fragment_0", R.layout.change_bg_thumbnail_fragment);
      sKeys.put("layout/ec__layout_empty_screen_0", R.layout.ec__layout_empty_screen);
      sKeys.put("layout/quavilor_dialog_choose_text_scale_0", R.layout.quavilor_dialog_choose_text_scale);
      sKeys.put("layout/es_content_ad_view_0", R.layout.es_content_ad_view);
      // Trace: getLayoutId("layout/api_activity_ad_0") returns R.layout.api_activity_ad. That id
      // in turn resolves to local id 1 in INTERNAL_LAYOUT_ID_LOOKUP and to the LoadingAdBinding
      // case.
      sKeys.put("layout/api_activity_ad_0", R.layout.api_activity_ad);
      sKeys.put("layout/cleanup_item_junk_detail_child_0", R.layout.cleanup_item_junk_detail_child);
      sKeys.put("layout/cleanup_item_junk_detail_parent_0", R.layout.cleanup_item_junk_detail_parent);
      sKeys.put("layout/cleanup_item_menu_chara_0", R.layout.cleanup_item_menu_chara);
      sKeys.put("layout/cleanup_item_menu_header_0", R.layout.cleanup_item_menu_header);
      sKeys.put("layout/cleanup_item_menu_home_0", R.layout.cleanup_item_menu_home);
      sKeys.put("layout/cleanup_item_menu_home_plus_0", R.layout.cleanup_item_menu_home_plus);
      sKeys.put("layout/cleanupx_fragment_tools_0", R.layout.cleanupx_fragment_tools);
      sKeys.put("layout/cleanupx_tools_item_menu_0", R.layout.cleanupx_tools_item_menu);
      sKeys.put("layout/dialog_buttons_0", R.layout.dialog_buttons);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/news_activity_hot_input_0", R.layout.news_activity_hot_input);
      sKeys.put("layout/news_activity_nd_0", R.layout.news_activity_nd);
      sKeys.put("layout/news_fragment_container_0", R.layout.news_fragment_container);
      sKeys.put("layout/news_fragment_hot_news_0", R.layout.news_fragment_hot_news);
      sKeys.put("layout/news_fragment_news_multi_0", R.layout.news_fragment_news_multi);
      sKeys.put("layout/news_fragment_news_single_0", R.layout.news_fragment_news_single);
      sKeys.put("layout/news_fragment_tt_0", R.layout.news_fragment_tt);
      sKeys.put("layout/news_item_news_0", R.layout.news_item_news);
      sKeys.put("layout/news_item_news_ad_0", R.layout.news_item_news_ad);
      sKeys.put("layout/news_item_news_video_0", R.layout.news_item_news_video);
      sKeys.put("layout/open_dialog_ad_0", R.layout.open_dialog_ad);
      sKeys.put("layout/scenes_fragment_landing_content_one_key_clean_0", R.layout.scenes_fragment_landing_content_one_key_clean);
      sKeys.put("layout/scenes_fragment_landing_content_report_0", R.layout.scenes_fragment_landing_content_report);
      sKeys.put("layout/scenes_fragment_landing_header_clean_0", R.layout.scenes_fragment_landing_header_clean);
      sKeys.put("layout/scenes_fragment_landing_header_default_0", R.layout.scenes_fragment_landing_header_default);
      sKeys.put("layout/scenes_fragment_landing_header_envelope_0", R.layout.scenes_fragment_landing_header_envelope);
      sKeys.put("layout/scenes_fragment_landing_header_speed_0", R.layout.scenes_fragment_landing_header_speed);
      sKeys.put("layout/scenes_fragment_landing_news_0", R.layout.scenes_fragment_landing_news);
      sKeys.put("layout/scenes_fragment_scenes_anim_0", R.layout.scenes_fragment_scenes_anim);
      sKeys.put("layout/scenes_fragment_task_0", R.layout.scenes_fragment_task);
      sKeys.put("layout/scenes_item_home_footer_0", R.layout.scenes_item_home_footer);
      sKeys.put("layout/scenes_item_menu_jump_0", R.layout.scenes_item_menu_jump);
      sKeys.put("layout/scenes_item_task_0", R.layout.scenes_item_task);
      sKeys.put("layout/scenes_item_wifi_device_detail_0", R.layout.scenes_item_wifi_device_detail);
      sKeys.put("layout/scenes_permission_dialog_0", R.layout.scenes_permission_dialog);
      sKeys.put("layout/status_content_0", R.layout.status_content);
      sKeys.put("layout/open_layout_splash_ad_0", R.layout.open_layout_splash_ad);
      sKeys.put("layout/cleanup_fragment_home_0", R.layout.cleanup_fragment_home);
      sKeys.put("layout/cleanup_fragment_home_header_0", R.layout.cleanup_fragment_home_header);
      sKeys.put("layout/open_include_header_0", R.layout.open_include_header);
      sKeys.put("layout/news_layout_error_0", R.layout.news_layout_error);
      sKeys.put("layout/cleanup_fragment_junk_detail_0", R.layout.cleanup_fragment_junk_detail);
      sKeys.put("layout/scenes_fragment_junk_0", R.layout.scenes_fragment_junk);
      sKeys.put("layout/scenes_common_include_watch_tip_0", R.layout.scenes_common_include_watch_tip);
      sKeys.put("layout/cleanup_activity_media_clean_0", R.layout.cleanup_activity_media_clean);
      sKeys.put("layout/cleanup_fragment_img_clean_0", R.layout.cleanup_fragment_img_clean);
      sKeys.put("layout/cleanup_fragment_video_clean_0", R.layout.cleanup_fragment_video_clean);
      sKeys.put("layout/cleanup_fragment_document_clean_0", R.layout.cleanup_fragment_document_clean);
      sKeys.put("layout/cleanup_fragment_document_sort_clean_0", R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put("layout/cleanup_fragment_media_clean_0", R.layout.cleanup_fragment_media_clean);
      sKeys.put("layout/cleanup_item_media_child_0", R.layout.cleanup_item_media_child);
      sKeys.put("layout/cleanup_item_child_document_0", R.layout.cleanup_item_child_document);
      sKeys.put("layout/cleanup_dialog_normal_0", R.layout.cleanup_dialog_normal);
      sKeys.put("layout/cleanup_sort_item_0", R.layout.cleanup_sort_item);
      sKeys.put("layout/cleanup_fragment_point_0", R.layout.cleanup_fragment_point);
      sKeys.put("layout/cleanup_item_point_0", R.layout.cleanup_item_point);
      sKeys.put("layout/cleanup_fragment_tencent_clean_0", R.layout.cleanup_fragment_tencent_clean);
      sKeys.put("layout/cleanup_tencent_clean_header_0", R.layout.cleanup_tencent_clean_header);
      sKeys.put("layout/cleanup_tx_junk_container_0", R.layout.cleanup_tx_junk_container);
      sKeys.put("layout/cleanup_tx_reconmend_0", R.layout.cleanup_tx_reconmend);
      sKeys.put("layout/cleanup_item_junk_classify_0", R.layout.cleanup_item_junk_classify);
      sKeys.put("layout/cleanup_item_menu_0", R.layout.cleanup_item_menu);
      sKeys.put("layout/scenes_item_landing_guide_0", R.layout.scenes_item_landing_guide);
      sKeys.put("layout/cleanupx_activity_gallery_0", R.layout.cleanupx_activity_gallery);
      sKeys.put("layout/cleanupx_item_gallery_0", R.layout.cleanupx_item_gallery);
      sKeys.put("layout/cleanupx_item_gallery_preview_0", R.layout.cleanupx_item_gallery_preview);
      sKeys.put("layout/cleanupx_item_bucket_0", R.layout.cleanupx_item_bucket);
      sKeys.put("layout/cleanupx_activity_preview_0", R.layout.cleanupx_activity_preview);
      sKeys.put("layout/cleanupx_dialog_album_0", R.layout.cleanupx_dialog_album);
      sKeys.put("layout/cleanupx_item_recycled_0", R.layout.cleanupx_item_recycled);
      sKeys.put("layout/cleanupx_fragment_recycled_0", R.layout.cleanupx_fragment_recycled);
      sKeys.put("layout/cleanupx_dialog_recycled_confirm_0", R.layout.cleanupx_dialog_recycled_confirm);
      sKeys.put("layout/cleanupx_dialog_album_guide_0", R.layout.cleanupx_dialog_album_guide);
      sKeys.put("layout/cleanupx_dialog_video_0", R.layout.cleanupx_dialog_video);
      sKeys.put("layout/cleanupx_gallery_native_render_0", R.layout.cleanupx_gallery_native_render);
      sKeys.put("layout/scenes_fragment_network_test_0", R.layout.scenes_fragment_network_test);
      sKeys.put("layout/scenes_fragment_envelope_test_0", R.layout.scenes_fragment_envelope_test);
      sKeys.put("layout/scenes_item_host_delay_0", R.layout.scenes_item_host_delay);
      sKeys.put("layout/scenes_activity_envelope_test_0", R.layout.scenes_activity_envelope_test);
      sKeys.put("layout/quavilor_fragment_search_result_0", R.layout.quavilor_fragment_search_result);
      sKeys.put("layout/pi__layout_web_0", R.layout.pi__layout_web);
      sKeys.put("layout/pi__layout_web_toolbar_0", R.layout.pi__layout_web_toolbar);
      sKeys.put("layout/pi__layout_web_embed_0", R.layout.pi__layout_web_embed);
      sKeys.put("layout/wallpaper_fragment_main_0", R.layout.wallpaper_fragment_main);
      sKeys.put("layout/wallpaper_fragment_tab_0", R.layout.wallpaper_fragment_tab);
      sKeys.put("layout/wallpaper_layout_network_error_0", R.layout.wallpaper_layout_network_error);
      // The key for local id 653. It sits among the wallpaper keys here, while its case sits at
      // the very end of the switch; the HashMap does not depend on the order of puts.
      sKeys.put("layout/lsc__layout_bat_cha_kl_container_0", R.layout.lsc__layout_bat_cha_kl_container);
      sKeys.put("layout/ad_native_simple_0", R.layout.ad_native_simple);
      sKeys.put("layout/ad_native_logo_0", R.layout.ad_native_logo);
      sKeys.put("layout/news_ad_native_simple_0", R.layout.news_ad_native_simple);
      sKeys.put("layout/news_ad_native_pic_0", R.layout.news_ad_native_pic);
      sKeys.put("layout/news_ad_native_image_text_0", R.layout.news_ad_native_image_text);
      sKeys.put("layout/news_ad_native_video_0", R.layout.news_ad_native_video);
      sKeys.put("layout/libcommon_fragment_gift_big_dialog_0", R.layout.libcommon_fragment_gift_big_dialog);
      sKeys.put("layout/libcommon_fragment_lottery_red_packet_suc_0", R.layout.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put("layout/game_phrase_fragment_phrase_0", R.layout.game_phrase_fragment_phrase);
      sKeys.put("layout/libcommon_fragment_lottery_red_packet_0", R.layout.libcommon_fragment_lottery_red_packet);
      sKeys.put("layout/game_lottery_fragment_dial_0", R.layout.game_lottery_fragment_dial);
      sKeys.put("layout/game_lottery_layout_lottery_0", R.layout.game_lottery_layout_lottery);
      sKeys.put("layout/wallpaper_dialog_ani_0", R.layout.wallpaper_dialog_ani);
      sKeys.put("layout/wallpaper_dialog_lock_screen_tip_0", R.layout.wallpaper_dialog_lock_screen_tip);
      sKeys.put("layout/wallpaper_fragment_detail_0", R.layout.wallpaper_fragment_detail);
      sKeys.put("layout/quavilor_item_guide_first_0", R.layout.quavilor_item_guide_first);
      sKeys.put("layout/wallpaper_ad_setting_success_dialog_0", R.layout.wallpaper_ad_setting_success_dialog);
      sKeys.put("layout/libcommon_fragment_phrase_wrong_tips_dialog_0", R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put("layout/libcommon_dialog_red_packet_0", R.layout.libcommon_dialog_red_packet);
      sKeys.put("layout/libcommon_dialog_withdraw_cash_0", R.layout.libcommon_dialog_withdraw_cash);
      sKeys.put("layout/libcommon_layout_cash_progress_0", R.layout.libcommon_layout_cash_progress);
      sKeys.put("layout/libcommon_dialog_money_task_0", R.layout.libcommon_dialog_money_task);
      sKeys.put("layout/ul__layout_unlock_ad_video_0", R.layout.ul__layout_unlock_ad_video);
      sKeys.put("layout/ul__layout_unlock_red_pack_plus_0", R.layout.ul__layout_unlock_red_pack_plus);
      sKeys.put("layout/ul__layout_unlock_temp1_0", R.layout.ul__layout_unlock_temp1);
      sKeys.put("layout/change_bg_dialog_tips_0", R.layout.change_bg_dialog_tips);
      sKeys.put("layout/change_bg_dialog_share_0", R.layout.change_bg_dialog_share);
      sKeys.put("layout/cleanupx_activity_recycled_0", R.layout.cleanupx_activity_recycled);
      sKeys.put("layout/change_bg_fragment_gallery_0", R.layout.change_bg_fragment_gallery);
      sKeys.put("layout/ppp_item_console_text_0", R.layout.ppp_item_console_text);
      sKeys.put("layout/ppp_layout_console_list_0", R.layout.ppp_layout_console_list);
      sKeys.put("layout/ppp_layout_console_check_list_0", R.layout.ppp_layout_console_check_list);
      sKeys.put("layout/mine_item_menu_0", R.layout.mine_item_menu);
      sKeys.put("layout/mine_item_menu_apk_0", R.layout.mine_item_menu_apk);
      sKeys.put("layout/mine_item_menu_detail_0", R.layout.mine_item_menu_detail);
      sKeys.put("layout/nf__inc_news_feed_list_0", R.layout.nf__inc_news_feed_list);
      sKeys.put("layout/nf__layout_tab_news_feed_list_0", R.layout.nf__layout_tab_news_feed_list);
      sKeys.put("layout/scratch_layout_mirorio_0", R.layout.scratch_layout_mirorio);
      // The layouts of the 1580–1618 run appear here too. getLayoutId therefore resolves their
      // tags the same way as the rest, using the same tag strings their cases compare.
      sKeys.put("layout/cleanup_fragment_app_manager_main_0", R.layout.cleanup_fragment_app_manager_main);
      sKeys.put("layout/cleanup_fragment_point_tool_0", R.layout.cleanup_fragment_point_tool);
      sKeys.put("layout/cleanup_item_app_manager_page_app_size_0", R.layout.cleanup_item_app_manager_page_app_size);
      sKeys.put("layout/cleanup_item_app_manager_page_install_time_0", R.layout.cleanup_item_app_manager_page_install_time);
      sKeys.put("layout/cleanup_item_app_manager_page_use_frequency_0", R.layout.cleanup_item_app_manager_page_use_frequency);
      sKeys.put("layout/cleanup_item_media_catogry_0", R.layout.cleanup_item_media_catogry);
      sKeys.put("layout/cleanup_item_media_clean_0", R.layout.cleanup_item_media_clean);
      sKeys.put("layout/cleanup_recommend_item_0", R.layout.cleanup_recommend_item);
      sKeys.put("layout/cleanup_sort_pop_window_0", R.layout.cleanup_sort_pop_window);
      sKeys.put("layout/cleanup_tabs_0", R.layout.cleanup_tabs);
      sKeys.put("layout/cs__layout_ad_cards_0", R.layout.cs__layout_ad_cards);
      sKeys.put("layout/cs__layout_card_screen_0", R.layout.cs__layout_card_screen);
      sKeys.put("layout/lsc__layout_dialog_lockscreen_container_0", R.layout.lsc__layout_dialog_lockscreen_container);
      sKeys.put("layout/nf__ad_tmpl_image_text_0", R.layout.nf__ad_tmpl_image_text);
      sKeys.put("layout/nf__ad_tmpl_media_p_0", R.layout.nf__ad_tmpl_media_p);
      sKeys.put("layout/nf__ad_tmpl_media_v_0", R.layout.nf__ad_tmpl_media_v);
      sKeys.put("layout/nf_fragment_scenes_clip_pre_0", R.layout.nf_fragment_scenes_clip_pre);
      sKeys.put("layout/nf_fragment_scenes_pre_0", R.layout.nf_fragment_scenes_pre);
      sKeys.put("layout/nf_fragment_scenes_pre_apk_0", R.layout.nf_fragment_scenes_pre_apk);
      sKeys.put("layout/nf_fragment_scenes_pre_app_install_0", R.layout.nf_fragment_scenes_pre_app_install);
      sKeys.put("layout/magic_camera_red_count_time_0", R.layout.magic_camera_red_count_time);
      sKeys.put("layout/magic_dialog_feature_tips_0", R.layout.magic_dialog_feature_tips);
      sKeys.put("layout/magic_dialog_get_reward_0", R.layout.magic_dialog_get_reward);
      sKeys.put("layout/magic_dialog_new_user_recommand_0", R.layout.magic_dialog_new_user_recommand);
      sKeys.put("layout/magic_fragment_main_scroll_part_0", R.layout.magic_fragment_main_scroll_part);
      sKeys.put("layout/magic_new_user_guide_dialog_0", R.layout.magic_new_user_guide_dialog);
      sKeys.put("layout/magic_wallpaper_recommend_dialog_0", R.layout.magic_wallpaper_recommend_dialog);
      sKeys.put("layout/change_bg_gallery_render_banner_native_0", R.layout.change_bg_gallery_render_banner_native);
      sKeys.put("layout/change_bg_layout_edit_image_part1_0", R.layout.change_bg_layout_edit_image_part1);
      sKeys.put("layout/change_bg_layout_edit_image_part2_0", R.layout.change_bg_layout_edit_image_part2);
      sKeys.put("layout/change_bg_layout_edit_image_part3_0", R.layout.change_bg_layout_edit_image_part3);
      sKeys.put("layout/camera_ad_style2_0", R.layout.camera_ad_style2);
      sKeys.put("layout/camera_ad_style3_0", R.layout.camera_ad_style3);
      sKeys.put("layout/camera_ad_waterfall_style_0", R.layout.camera_ad_waterfall_style);
      sKeys.put("layout/change_bg_dialog_image_error_0", R.layout.change_bg_dialog_image_error);
      sKeys.put("layout/change_bg_layout_network_error_0", R.layout.change_bg_layout_network_error);
      sKeys.put("layout/preview_view_progress_btn_0", R.layout.preview_view_progress_btn);
      sKeys.put("layout/view_finger_up_down_component_0", R.layout.view_finger_up_down_component);
      // The last key. When adding a layout, put its tag here alongside the table entry and the
      // switch case, or getLayoutId will return 0 for its tag.
      sKeys.put("layout/wallpaper_setting_with_btn_dialog_0", R.layout.wallpaper_setting_with_btn_dialog);
    }
  }
}
