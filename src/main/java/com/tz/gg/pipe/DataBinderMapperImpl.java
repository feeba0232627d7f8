/*
 * Does the same layout-to-binding resolution for four layouts: a resource id becomes a local
 * constant from 1 to 4. In the single-view overload, the view's tag is compared with the expected
 * string for that layout, and the matching binding class is constructed. TagLookup answers the
 * reverse question from tag to resource id, and collectDependencies returns three further mappers.
 * Unknown ids give null and unknown tags give 0.
 */
package com.tz.gg.pipe;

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
     * Constants run 1 to 4 so none collides with the 0 that SparseIntArray.get returns for an
     * absent layout id.
     */
    private static final int LAYOUT_PI__ACTIVITY_TOOLBAR_WEB = 1;

    private static final int LAYOUT_PI__LAYOUT_WEB = 2;

    private static final int LAYOUT_PI__LAYOUT_WEB_EMBED = 3;

    private static final int LAYOUT_PI__LAYOUT_WEB_TOOLBAR = 4;

    /**
     * Capacity 4 fits the four entries put in the static block below.
     */
    public static final SparseIntArray viewTypeToLayoutId = new SparseIntArray(4);

    static {
        viewTypeToLayoutId.put(LayoutRes.pi__activity_toolbar_web, LAYOUT_PI__ACTIVITY_TOOLBAR_WEB);
        viewTypeToLayoutId.put(LayoutRes.pi__layout_web, LAYOUT_PI__LAYOUT_WEB);
        viewTypeToLayoutId.put(LayoutRes.pi__layout_web_embed, LAYOUT_PI__LAYOUT_WEB_EMBED);
        viewTypeToLayoutId.put(LayoutRes.pi__layout_web_toolbar, LAYOUT_PI__LAYOUT_WEB_TOOLBAR);
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is also the result for any tag missing from TagLookup.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TagLookup.tagToLayoutId.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list of three new mapper instances on each call; the capacity matches the
        // count added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Check for a valid tag.
        int localizedLayoutId = viewTypeToLayoutId.get(layoutId);
        // The array overload only checks that the first root view of a listed layout is tagged; it
        // builds no binding and returns null whenever it does not throw.
        if (views != null && views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(app.util.codec.StringDecoder.decode(new byte[]{}, 61));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // A layout id outside the four put in viewTypeToLayoutId maps to 0, skips the block and
        // returns null without reading the view's tag.
        int localizedLayoutId = viewTypeToLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a listed layout, an untagged root view throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException(app.util.codec.StringDecoder.decode(new byte[]{}, 182));
            }

            switch (localizedLayoutId) {
                // Each case accepts exactly one tag string; for example, pi__layout_web maps to 2
                // and builds WebContentBinding only if the view's tag equals that case's expected
                // string.
                case LAYOUT_PI__ACTIVITY_TOOLBAR_WEB: {
                    if (app.util.codec.StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new app.ui.databinding7.ContainerBinding(component, view);
                    }
                    // A non-matching tag throws IllegalArgumentException with the actual tag
                    // appended to the message; cases 2 to 4 build it through appendDecodedValue
                    // instead of appendDecodedObject.
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedObject(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case LAYOUT_PI__LAYOUT_WEB: {
                    if (app.util.codec.ByteStrings.decode(new byte[]{}, 190).equals(tag)) {
                        return new app.ui.databinding7.WebContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedValue(new byte[]{}, 124, new StringBuilder(), tag));
                }
                case LAYOUT_PI__LAYOUT_WEB_EMBED: {
                    if (app.util.codec.ByteStrings.decode(new byte[]{}, 119).equals(tag)) {
                        return new app.ui.databinding7.TitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedValue(new byte[]{}, 110, new StringBuilder(), tag));
                }
                case LAYOUT_PI__LAYOUT_WEB_TOOLBAR: {
                    if (app.util.codec.StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                        return new app.ui.databinding7.ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.codec.MessageFormatter.appendDecodedValue(new byte[]{}, 251, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class TagLookup {
        /**
         * As a nested holder, the map is filled on first use of TagLookup, not when this mapper
         * class initializes.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

        static {
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{}, 199), LayoutRes.pi__activity_toolbar_web);
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{}, 159),
                    LayoutRes.pi__layout_web);
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{},
                    144), LayoutRes.pi__layout_web_embed);
            tagToLayoutId.put(app.util.codec.ByteStrings.decode(new byte[]{}, 216), LayoutRes.pi__layout_web_toolbar);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" just for BR._all and null for any other id.
        return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
    }
}
