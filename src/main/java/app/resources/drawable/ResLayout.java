package app.resources.drawable;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResLayout {
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;
    public static final int game_phrase_item_phrase = R.layout.game_phrase_item_phrase;
    public static final int game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer;

    private ResLayout() {
    }
}
