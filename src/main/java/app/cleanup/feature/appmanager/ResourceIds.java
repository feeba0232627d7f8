package app.cleanup.feature.appmanager;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class ResourceIds {
    public static final int cleanup_app_manager_dialog_loading = R.layout.cleanup_app_manager_dialog_loading;

    private ResourceIds() {
    }
}
