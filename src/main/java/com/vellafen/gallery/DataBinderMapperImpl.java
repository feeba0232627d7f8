/*
 * Maps Android layout resource ids to generated data binding classes for the data binding library.
 * A static SparseIntArray turns each of thirteen layout ids into an index from 1 to 13. The
 * single-view getDataBinder switches on that index, checks the root view's tag against one
 * expected decoded string and constructs the matching binding class. getLayoutId works the other
 * way, from a tag string to a layout id, through the nested LayoutNameMap, and collectDependencies
 * returns mappers from other modules so that their layouts can be resolved as well.
 */
package com.vellafen.gallery;

import app.util.codec.TextCodec;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.ResourceIds;
import app.ui.binding5.AdItemBinding;
import app.ui.binding5.AlbumSelectBinding;
import app.ui.binding5.AnimTipBinding;
import app.ui.binding5.ConfirmRemindBinding;
import app.ui.binding5.MediaGridItemBinding;
import app.ui.binding5.MediaViewPagerBinding;
import app.ui.binding5.PhotoCheckItemBinding;
import app.ui.binding5.PhotoItemBinding;
import app.ui.binding5.PreviewGalleryBinding;
import app.ui.binding5.PreviewPagerBinding;
import app.ui.binding5.RecycleTitleBinding;
import app.ui.binding5.TouchPhotoBinding;
import app.ui.binding5.VideoLayoutBinding;
import app.util.codec.ByteDecoder;
import app.util.text.StringBuildHelper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the switch indexes used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 means "not one of these layouts". For
     * example, ResourceIds.cleanupx_dialog_video maps to 7, which builds a VideoLayoutBinding.
     */
    public static final SparseIntArray layoutIdSparseArray = new SparseIntArray(13);
    static {
        layoutIdSparseArray.put(ResourceIds.cleanupx_activity_gallery, 1);
        layoutIdSparseArray.put(ResourceIds.cleanupx_activity_preview, 2);
        layoutIdSparseArray.put(ResourceIds.cleanupx_activity_recycled, 3);
        layoutIdSparseArray.put(ResourceIds.cleanupx_dialog_album, 4);
        layoutIdSparseArray.put(ResourceIds.cleanupx_dialog_album_guide, 5);
        layoutIdSparseArray.put(ResourceIds.cleanupx_dialog_recycled_confirm, 6);
        layoutIdSparseArray.put(ResourceIds.cleanupx_dialog_video, 7);
        layoutIdSparseArray.put(ResourceIds.cleanupx_fragment_recycled, 8);
        layoutIdSparseArray.put(ResourceIds.cleanupx_gallery_native_render, 9);
        layoutIdSparseArray.put(ResourceIds.cleanupx_item_bucket, 10);
        layoutIdSparseArray.put(ResourceIds.cleanupx_item_gallery, 11);
        layoutIdSparseArray.put(ResourceIds.cleanupx_item_gallery_preview, 12);
        layoutIdSparseArray.put(ResourceIds.cleanupx_item_recycled, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is answered with null before any view is indexed, so views[0]
        // below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // An unknown layout id reads back as 0 and gives null, so the tag check only runs for the
        // thirteen layouts listed above.
        if (layoutIdSparseArray.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is inspected on this path, and a known layout whose first view
        // has a null tag fails with a RuntimeException.
        if (views[0].getTag() == null) {
            throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 11));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resolves the layout id to its switch index once, and that index selects the case below;
        // 0 means the id is not in the table.
        int id = layoutIdSparseArray.get(layoutId);
        if (id <= 0) {
            return null;
        }
        // The root view's tag is what tells the cases apart. For a known layout, a missing tag is
        // treated as an error rather than as "not mine", so it throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 223));
        }
        // Each case accepts exactly one tag value and rejects every other tag with an
        // IllegalArgumentException, whose message StringBuildHelper builds from decoded text plus
        // the offending tag. Trace: layoutId cleanupx_item_bucket gives index 10, so the tag must
        // equal TextCodec.decode(..., 81) to return a MediaGridItemBinding.
        switch (id) {
            case 1: {
                // The call is made on the decoded expected value with the tag as the argument, and
                // the tag is known to be non-null by this point.
                if (ByteDecoder.decode(new byte[]{}, 253).equals(tag)) {
                    return new PreviewGalleryBinding(component, view);

                }
                // The call only reaches this throw when the layout is known but its tag does not
                // match, so a caller never gets null for a recognised layout with an unexpected
                // tag.
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 219, new StringBuilder(), tag));
            }
            case 2: {
                if (TextCodec.decode(new byte[]{}, 45).equals(tag)) {
                    return new PreviewPagerBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 179, new StringBuilder(), tag));
            }
            case 3: {
                if (TextCodec.decode(new byte[]{}, 165).equals(tag)) {
                    return new MediaViewPagerBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 70, new StringBuilder(), tag));
            }
            case 4: {
                if (TextCodec.decode(new byte[]{}, 88).equals(tag)) {
                    return new RecycleTitleBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 230, new StringBuilder(), tag));
            }
            case 5: {
                if (ByteDecoder.decode(new byte[]{}, 186).equals(tag)) {
                    return new AnimTipBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 217, new StringBuilder(), tag));
            }
            case 6: {
                if (TextCodec.decode(new byte[]{}, 232).equals(tag)) {
                    return new ConfirmRemindBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 203, new StringBuilder(), tag));
            }
            case 7: {
                if (TextCodec.decode(new byte[]{}, 36).equals(tag)) {
                    return new VideoLayoutBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 13, new StringBuilder(), tag));
            }
            case 8: {
                if (TextCodec.decode(new byte[]{}, 35).equals(tag)) {
                    return new AlbumSelectBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 203, new StringBuilder(), tag));
            }
            case 9: {
                if (TextCodec.decode(new byte[]{}, 103).equals(tag)) {
                    return new AdItemBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 23, new StringBuilder(), tag));
            }
            case 10: {
                if (TextCodec.decode(new byte[]{}, 81).equals(tag)) {
                    return new MediaGridItemBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 92, new StringBuilder(), tag));
            }
            case 11: {
                if (TextCodec.decode(new byte[]{}, 231).equals(tag)) {
                    return new PhotoItemBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 83, new StringBuilder(), tag));
            }
            case 12: {
                if (ByteDecoder.decode(new byte[]{}, 187).equals(tag)) {
                    return new TouchPhotoBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeConcat(new byte[]{}, 46, new StringBuilder(), tag));
            }
            case 13: {
                if (TextCodec.decode(new byte[]{}, 85).equals(tag)) {
                    return new PhotoCheckItemBinding(component, view);

                }
                throw new IllegalArgumentException(StringBuildHelper.decodeAppend(new byte[]{}, 217, new StringBuilder(), tag));
            }
        }
        // Every index the static table can produce, 1 through 13, has a case above, so this line
        // is reached only if the table and the switch fall out of step.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same "no layout" value used for unknown tags, so callers test
        // for a single sentinel.
        if (tag == null) {
            return 0;
        }
        // The lookup result is kept as an Integer and checked before it is unboxed, because
        // unboxing the null returned for an unknown tag would throw a NullPointerException.
        Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 17 matches the seventeen mappers added below. The list keeps the
        // order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the reverse index used by getLayoutId. It covers the same thirteen layout ids as
     * layoutIdSparseArray, so a new layout needs an entry here, an entry in the sparse array and a
     * switch case before it binds in both directions.
     */
    public static class LayoutNameMap {

        /**
         * Keys are decoded tag strings and values are layout resource ids. A duplicate key would
         * silently replace the earlier entry, because HashMap.put overwrites.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(13);

        static {
            layoutNames.put(TextCodec.decode(new byte[]{}, 70), ResourceIds.cleanupx_activity_gallery);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 155), ResourceIds.cleanupx_activity_preview);
            layoutNames.put(TextCodec.decode(new byte[]{}, 200), ResourceIds.cleanupx_activity_recycled);
            layoutNames.put(TextCodec.decode(new byte[]{}, 106), ResourceIds.cleanupx_dialog_album);
            layoutNames.put(TextCodec.decode(new byte[]{}, 241), ResourceIds.cleanupx_dialog_album_guide);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 225), ResourceIds.cleanupx_dialog_recycled_confirm);
            layoutNames.put(TextCodec.decode(new byte[]{}, 22), ResourceIds.cleanupx_dialog_video);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 37), ResourceIds.cleanupx_fragment_recycled);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 74), ResourceIds.cleanupx_gallery_native_render);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 104), ResourceIds.cleanupx_item_bucket);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 128), ResourceIds.cleanupx_item_gallery);
            layoutNames.put(ByteDecoder.decode(new byte[]{}, 46), ResourceIds.cleanupx_item_gallery_preview);
            layoutNames.put(TextCodec.decode(new byte[]{}, 62), ResourceIds.cleanupx_item_recycled);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the shared BR._all id from the base adapters is given a name here. Any other local
        // id returns null.
        return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
    }
}
