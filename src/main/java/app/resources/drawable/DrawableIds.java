/*
 * Holds public int constants, one per drawable name, each with a distinct value; because they are
 * compile-time constants, Java copies them into any class that reads them, so a changed value only
 * takes effect once those classes are recompiled.
 */
package app.resources.drawable;

public final class DrawableIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_close_shadow = 2131689474;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689480;
    public static final int phrase_bg_content = 2131689496;
    public static final int phrase_bg_gold = 2131689497;
     /**
      * These three sit out of numeric order: 2131689494, 2131689493 and 2131689495 come after
      * 2131689497, so the list is not sorted by value.
      */
     public static final int open__icon_map = 2131689494;
     public static final int open__icon_cunchu = 2131689493;
     public static final int open__icon_sheb = 2131689495;
    public static final int phrase_bg_main = 2131689498;
    public static final int phrase_bg_remaining = 2131689499;
    public static final int phrase_bg_title = 2131689500;
    public static final int phrase_btn_red = 2131689501;
    public static final int phrase_icon_answer_nor = 2131689502;
    public static final int phrase_icon_answer_sel = 2131689503;
    public static final int phrase_icon_reward = 2131689504;
    public static final int phrase_icon_text_nor = 2131689505;
    public static final int phrase_icon_text_sel = 2131689506;
    public static final int phrase_title_home = 2131689507;
    public static final int tab__ic_03 = 2131689508;
    public static final int tab__ic_04 = 2131689509;
}
