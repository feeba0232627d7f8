package core.res.phrase.values;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class PhraseColors {
    public static final int PhraseStatusBar = R.color.PhraseStatusBar;

    private PhraseColors() {
    }
}
