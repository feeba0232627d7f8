package app.ad.gdt;

import android.util.SparseArray;

import ad.nativemsg.view.AdViewStyle;

/**
 * Baidu feed ads that loaded, as render styles keyed by the requesting ADParam id.
 */
public class BaiduAdRegistry {
    public SparseArray<AdViewStyle> nativeDataMap = new SparseArray<>();
}
