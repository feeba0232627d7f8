package app.games.modules.scratch;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ScratchResLayouts {
    public static final int scratch_layout_mirorio = R.layout.scratch_layout_mirorio;

    private ScratchResLayouts() {
    }
}
