/*
 * Resolves data-binding layouts for two layouts: each layout resource id maps to a small local
 * constant. In the single-view overload, the view's tag is checked against an expected string for
 * that layout to choose which binding class to build. TagLookup maps tags back to resource ids.
 * Layouts this mapper does not list yield 0 or null, and collectDependencies returns seven other
 * mappers.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.links.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean a layout this mapper does not list.
     */
    private static final int LAYOUT_KITS__LAYOUT_TAB_HOME = 1;

    private static final int LAYOUT_KITS_ITEM_TAB = 2;

    /**
     * Keyed by layout resource id; both getDataBinder overloads read it and treat 0 as unknown.
     */
    public static final SparseIntArray viewTypeToLayoutId = new SparseIntArray(2);

    static {
        viewTypeToLayoutId.put(LayoutRes.kits__layout_tab_home, LAYOUT_KITS__LAYOUT_TAB_HOME);
        viewTypeToLayoutId.put(LayoutRes.kits_item_tab, LAYOUT_KITS_ITEM_TAB);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as any tag absent from TagLookup.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TagLookup.tagToLayoutId.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below; every call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Check for a valid tag.
        int localizedLayoutId = viewTypeToLayoutId.get(layoutId);
        // Throws only when the layout is one of this mapper's and the first root view has no tag;
        // in every other case, tagged views included, the method returns null.
        if (views != null && views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(app.util.codec.ByteStrings.decode(new byte[]{}, 186));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, LayoutRes.kits_item_tab maps to 2 and reaches the LAYOUT_KITS_ITEM_TAB
        // case, while an unlisted id maps to 0 and falls through to return null.
        int localizedLayoutId = viewTypeToLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.util.codec.StringDecoder.decode(new byte[]{}, 67));
            }

            switch (localizedLayoutId) {
                case LAYOUT_KITS__LAYOUT_TAB_HOME: {
                    // The tag must equal this layout's expected string, otherwise an
                    // IllegalArgumentException is thrown with the actual tag appended to its
                    // message.
                    if (app.util.codec.StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new app.ui.databinding5.MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedObject(new byte[]{}, 28, new StringBuilder(), tag));
                }
                case LAYOUT_KITS_ITEM_TAB: {
                    if (app.util.codec.StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
                        return new app.ui.databinding5.ItemTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedObject(new byte[]{}, 55, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class TagLookup {
        /**
         * Being in a nested class, the map is built on first use of TagLookup rather than when the
         * outer class initializes.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{}, 82),
                    LayoutRes.kits__layout_tab_home);
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{}, 140), LayoutRes.kits_item_tab);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all has a name here; every other id returns null.
        return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
    }
}
