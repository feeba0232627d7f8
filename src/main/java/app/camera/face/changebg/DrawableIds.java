package app.camera.face.changebg;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): drawable ids. */
public final class DrawableIds {
    public static final int change_bg_model_man = R.drawable.change_bg_model_man;
    public static final int change_bg_model_woman = R.drawable.change_bg_model_woman;

    private DrawableIds() {
    }
}
