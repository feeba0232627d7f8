package app.photo.main.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class LayoutIds {
    public static final int photo_activity_camera_preview = R.layout.photo_activity_camera_preview;
    public static final int photo_activity_gallery = R.layout.photo_activity_gallery;
    public static final int photo_activity_result_picture = R.layout.photo_activity_result_picture;
    public static final int photo_fragment_camera_preview = R.layout.photo_fragment_camera_preview;
    public static final int photo_fragment_model_picture = R.layout.photo_fragment_model_picture;
    public static final int photo_fragment_photo = R.layout.photo_fragment_photo;
    public static final int photo_magic_dialog_loading_result = R.layout.photo_magic_dialog_loading_result;

    private LayoutIds() {
    }
}
