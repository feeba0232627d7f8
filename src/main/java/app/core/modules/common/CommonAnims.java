/*
 * Re-exports the eight slide animation resource ids of R.anim under the same names, so code in
 * this package reads them here rather than from R.
 */
package app.core.modules.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): animation ids. */
public final class CommonAnims {
    /**
     * Each edge has an in and an out animation; a renamed or removed resource in R stops this
     * class from compiling.
     */
    public static final int libcommon_anim_bottom_in = R.anim.libcommon_anim_bottom_in;
    public static final int libcommon_anim_bottom_out = R.anim.libcommon_anim_bottom_out;
    public static final int libcommon_anim_left_in = R.anim.libcommon_anim_left_in;
    public static final int libcommon_anim_left_out = R.anim.libcommon_anim_left_out;
    public static final int libcommon_anim_right_in = R.anim.libcommon_anim_right_in;
    public static final int libcommon_anim_right_out = R.anim.libcommon_anim_right_out;
    public static final int libcommon_anim_top_in = R.anim.libcommon_anim_top_in;
    public static final int libcommon_anim_top_out = R.anim.libcommon_anim_top_out;

    private CommonAnims() {
    }
}
