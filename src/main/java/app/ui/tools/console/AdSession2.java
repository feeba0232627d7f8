package app.ui.tools.console;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class AdSession2 {
    public static final int checkbox = R.id.checkbox;
    public static final int content_flow = R.id.content_flow;
    public static final int linearLayout = R.id.linearLayout;
    public static final int list = R.id.list;
    public static final int recv = R.id.recv;
    public static final int table_flows = R.id.table_flows;
    public static final int tables = R.id.tables;
    public static final int title = R.id.title;

    private AdSession2() {
    }
}
