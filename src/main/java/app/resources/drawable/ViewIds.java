/*
 * Holds R.id view ids, not drawables, despite the package name. Its simple name is also used by
 * app.resource.ViewIds, so code that imports both must qualify one of them. Each constant copies
 * its R value and can be passed to findViewById or compared with View.getId().
 */
package app.resources.drawable;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ViewIds {
    /**
     * The item_phrase ids are listed before the phrase ids because the fields are sorted
     * alphabetically. Each field reads R.id by the same name, so renaming that id in a layout
     * breaks the build here.
     */
    public static final int item_phrase_answer_iv = R.id.item_phrase_answer_iv;
    public static final int item_phrase_answer_tv = R.id.item_phrase_answer_tv;
    public static final int item_phrase_iv = R.id.item_phrase_iv;
    public static final int item_phrase_tv = R.id.item_phrase_tv;
    public static final int phrase_ad_layout = R.id.phrase_ad_layout;
    public static final int phrase_answer_recycler = R.id.phrase_answer_recycler;
    public static final int phrase_content_layout = R.id.phrase_content_layout;
    public static final int phrase_day_remaining_count_tv = R.id.phrase_day_remaining_count_tv;
    public static final int phrase_day_reward_iv = R.id.phrase_day_reward_iv;
    public static final int phrase_day_reward_remaining_count_tv = R.id.phrase_day_reward_remaining_count_tv;
    public static final int phrase_detail_layout = R.id.phrase_detail_layout;
    public static final int phrase_header = R.id.phrase_header;
    public static final int phrase_recycler = R.id.phrase_recycler;
    public static final int phrase_rule_detail_tv = R.id.phrase_rule_detail_tv;
    public static final int phrase_rule_title_tv = R.id.phrase_rule_title_tv;
    public static final int phrase_scroll_layout = R.id.phrase_scroll_layout;
    /**
     * A new id goes into alphabetical order among these, under its exact R name.
     */
    public static final int phrase_total_right_count_tv = R.id.phrase_total_right_count_tv;

    private ViewIds() {
    }
}
