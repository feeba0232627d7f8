package pipe.loading.state.res;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): attribute ids. */
public final class LoadingStateAttr {
    public static final int loadingStateStyle = R.attr.loadingStateStyle;

    private LoadingStateAttr() {
    }
}
