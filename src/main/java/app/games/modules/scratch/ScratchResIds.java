/*
 * Holds the scratch game's view ids as static ints copied from R when the class is initialized.
 * Code in this package can then look views up without naming R.
 */
package app.games.modules.scratch;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ScratchResIds {
    public static final int scratchAnimIv = R.id.scratchAnimIv;
    public static final int scratchAwardListIv = R.id.scratchAwardListIv;
    public static final int scratchLottieAnim = R.id.scratchLottieAnim;
    public static final int scratchMarqueeIv = R.id.scratchMarqueeIv;
    public static final int scratchMarqueeLyt = R.id.scratchMarqueeLyt;
    public static final int scratchMarqueeTv = R.id.scratchMarqueeTv;
    public static final int scratchOnBtn = R.id.scratchOnBtn;
    public static final int scratchRuleIv = R.id.scratchRuleIv;
    public static final int scratchRuleTitleIv = R.id.scratchRuleTitleIv;
    public static final int scratchToolbar = R.id.scratchToolbar;

    /**
     * Private, so no instance exists; only the static ids are used.
     */
    private ScratchResIds() {
    }
}
