package app.game.core.scratch;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ScratchResLayouts {
    public static final int game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio;
    public static final int scratch_layout_mirorio = R.layout.scratch_layout_mirorio;

    private ScratchResLayouts() {
    }
}
