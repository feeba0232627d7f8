package app.di.providers;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): layout ids. */
public final class NewsResources {
    public static final int img_pop_phone_screen = R.layout.img_pop_phone_screen;
    public static final int news_icon_pop_qq = R.layout.news_icon_pop_qq;
    public static final int news_icon_pop_wechat = R.layout.news_icon_pop_wechat;
    public static final int news_tp__pop_danliangxj = R.layout.news_tp__pop_danliangxj;
    public static final int news_tp_pop_power_in = R.layout.news_tp_pop_power_in;
    public static final int news_tp_pop_power_out = R.layout.news_tp_pop_power_out;
    public static final int news_tp_pop_yxsdbm = R.layout.news_tp_pop_yxsdbm;

    private NewsResources() {
    }
}
