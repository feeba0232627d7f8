package com.app.image.loader;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): mipmap ids. */
public final class AppResourceIds {
    public static final int api_icon_image_empty = R.mipmap.api_icon_image_empty;

    private AppResourceIds() {
    }
}
