/*
 * Maps this module's data-binding layout resource ids to generated binding classes, and maps
 * layout tag strings back to those resource ids. getDataBinder turns a resource id into a small
 * case number through INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag against a string
 * decoded for that case and then builds the matching binding. getLayoutId reads the static map in
 * LayoutIdLookup instead. collectDependencies lists the mappers of other modules so that ids this
 * class does not know can be resolved elsewhere. Both lookup tables are filled once in static
 * initializers and are only read after that.
 */
package com.tz.gg.zz.nfs;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.codec.StringDecoder;
import app.util.codec.ByteStringDecoder;
import app.di.providers.LayoutRes;
import app.ui.databinding6.AdContainerBinding;
import app.ui.databinding6.AdLayoutBinding;
import app.ui.databinding6.AdPageBinding;
import app.ui.module.common.res.databinding.AppClickListener;
import app.ui.module.common.res.databinding.NfFragmentScenesPreApkBinding;
import app.ui.module.common.res.databinding.NfFragmentScenesPreAppInstallBinding;
import app.ui.module.common.res.databinding.CsLayoutAdCardsBinding;
import app.ui.databinding6.EmptyStateBinding;
import app.ui.databinding6.ClipboardCleanBinding;
import app.battery.charging.ui.res.databinding.LscLayoutBatChaKlContainerBinding;
import app.ui.databinding6.DeepCleanPreviewBinding;
import app.ui.databinding6.ImageCardBindingImpl;
import app.ui.module.common.res.databinding.NfAdTmplMediaVBinding;
import app.ui.databinding6.FeedBinding;
import app.feature.ad.popup.ui.databinding.NfFragmentGamePushBinding;
import app.ui.module.common.res.databinding.NfAdTmplImageTextBinding;
import app.ui.databinding6.LockBinding;
import app.ui.databinding6.LockScreenBinding;
import app.ui.databinding6.PreCleanBinding;
import app.ui.databinding6.RedPackPlusBinding;
import app.ui.databinding6.ResultFinishBinding;
import app.ui.databinding6.TabPagerBinding;
import app.ui.databinding6.TaskBinding;
import app.util.text.StringBuildHelper;

/**
 * Every method either resolves a request from its own tables or returns null or 0, which leaves
 * the request to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The case numbers run from 1 to 23 with no gaps. They must stay above zero, because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout
     * of this module".
     */
    private static final int LAYOUT_CSLAYOUTADCARDS = 1;

    private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

    private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

    private static final int LAYOUT_ESCONTENTADVIEW = 4;

    private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

    private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

    private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

    private static final int LAYOUT_NFADTMPLMEDIAP = 8;

    private static final int LAYOUT_NFADTMPLMEDIAV = 9;

    private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

    private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

    private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

    private static final int LAYOUT_NFFRAGMENTSCENES = 13;

    private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

    private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

    private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

    private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

    private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

    private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

    private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

    private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

    private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

    /**
     * The initial capacity of 23 matches the 23 puts below, so the array should not need to grow
     * during class initialisation. It is public and mutable, so any caller can change the mapping.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each entry links one resource id to one case number in the switch of getDataBinder.
        // Adding a layout needs a new constant, a put here, a case there and a key in
        // LayoutIdLookup.layoutIdMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
    }

    /**
     * Builds the binding for a single root view. It translates the resource id, checks the view's
     * tag against the string expected for that layout and constructs the binding from component
     * and view. For example, LayoutRes.nf_fragment_scenes maps to 13, so case
     * LAYOUT_NFFRAGMENTSCENES runs and returns an AppClickListener when the tag matches.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,int layoutId) {
        // An id that was never put into the lookup yields 0, which skips the whole block and falls
        // through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so views from
            // other modules never reach the null-tag exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A recognised layout whose root view has no tag fails at once with an unchecked
                // exception instead of returning null. Other mappers therefore get no chance to
                // handle it.
                throw new RuntimeException(StringDecoder.stringDecryptor(new byte[]{},190));
            }
            // Each case first compares the tag and then either returns a new binding or throws, so
            // no case falls through to the next. A case number that was added to the lookup but
            // has no case here ends in the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_CSLAYOUTADCARDS: {
                    // The expected string is the receiver of equals, so the comparison works for
                    // any tag object and is true only when the tag is an equal String.
                    if(StringDecoder.stringDecryptor(new byte[]{},100).equals(tag)) {
                        return new CsLayoutAdCardsBinding(component, view);
                    }
                    // A tag that does not match the expected string is rejected with an
                    // IllegalArgumentException. Its message is built by StringBuildHelper from an
                    // encoded byte array, a key, a fresh StringBuilder and the tag that was found.
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},203,new StringBuilder(),tag));
                }
                case  LAYOUT_CSLAYOUTCARDSCREEN: {
                    if(StringDecoder.stringDecryptor(new byte[]{},187).equals(tag)) {
                        // The binding class chosen for each case is fixed by this switch and not
                        // by the layout's name. Here case LAYOUT_CSLAYOUTCARDSCREEN builds a
                        // LockScreenBinding.
                        return new LockScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},143,new StringBuilder(),tag));
                }
                case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
                    // Some cases get their expected tag from ByteStringDecoder.decode and others
                    // from StringDecoder.stringDecryptor. The tag must equal whatever the named
                    // decoder returns for that case's bytes and key.
                    if(ByteStringDecoder.decode(new byte[]{},65).equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},89,new StringBuilder(),tag));
                }
                case  LAYOUT_ESCONTENTADVIEW: {
                    if(StringDecoder.stringDecryptor(new byte[]{},206).equals(tag)) {
                        return new ImageCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},187,new StringBuilder(),tag));
                }
                case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
                    if(StringDecoder.stringDecryptor(new byte[]{},171).equals(tag)) {
                        return new LscLayoutBatChaKlContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},249,new StringBuilder(),tag));
                }
                case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
                    if(ByteStringDecoder.decode(new byte[]{},231).equals(tag)) {
                        return new LockBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},194,new StringBuilder(),tag));
                }
                case  LAYOUT_NFADTMPLIMAGETEXT: {
                    if(StringDecoder.stringDecryptor(new byte[]{},13).equals(tag)) {
                        return new NfAdTmplImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},97,new StringBuilder(),tag));
                }
                case  LAYOUT_NFADTMPLMEDIAP: {
                    if(StringDecoder.stringDecryptor(new byte[]{},222).equals(tag)) {
                        return new AdPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},209,new StringBuilder(),tag));
                }
                case  LAYOUT_NFADTMPLMEDIAV: {
                    if(ByteStringDecoder.decode(new byte[]{},201).equals(tag)) {
                        return new NfAdTmplMediaVBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},89,new StringBuilder(),tag));
                }
                case  LAYOUT_NFINCNEWSFEEDLIST: {
                    if(StringDecoder.stringDecryptor(new byte[]{},235).equals(tag)) {
                        return new FeedBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},249,new StringBuilder(),tag));
                }
                case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
                    if(ByteStringDecoder.decode(new byte[]{},180).equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},203,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTGAMEPUSH: {
                    if(ByteStringDecoder.decode(new byte[]{},190).equals(tag)) {
                        return new NfFragmentGamePushBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},133,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENES: {
                    if(StringDecoder.stringDecryptor(new byte[]{},208).equals(tag)) {
                        // Case 13 returns an AppClickListener, built from the same component and
                        // view as every other binding.
                        return new AppClickListener(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},167,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
                    if(StringDecoder.stringDecryptor(new byte[]{},136).equals(tag)) {
                        return new PreCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},137,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
                    if(StringDecoder.stringDecryptor(new byte[]{},78).equals(tag)) {
                        return new ClipboardCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},97,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPRE: {
                    if(StringDecoder.stringDecryptor(new byte[]{},133).equals(tag)) {
                        return new DeepCleanPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},118,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
                    if(ByteStringDecoder.decode(new byte[]{},172).equals(tag)) {
                        return new NfFragmentScenesPreApkBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},236,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
                    if(StringDecoder.stringDecryptor(new byte[]{},182).equals(tag)) {
                        return new NfFragmentScenesPreAppInstallBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},255,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESRESULT: {
                    if(ByteStringDecoder.decode(new byte[]{},203).equals(tag)) {
                        return new ResultFinishBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},217,new StringBuilder(),tag));
                }
                case  LAYOUT_NFFRAGMENTSCENESTASK: {
                    if(ByteStringDecoder.decode(new byte[]{},28).equals(tag)) {
                        return new TaskBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedValue(new byte[]{},13,new StringBuilder(),tag));
                }
                case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
                    if(StringDecoder.stringDecryptor(new byte[]{},134).equals(tag)) {
                        return new AdLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},208,new StringBuilder(),tag));
                }
                case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
                    if(ByteStringDecoder.decode(new byte[]{},224).equals(tag)) {
                        return new RedPackPlusBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},17,new StringBuilder(),tag));
                }
                case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
                    if(ByteStringDecoder.decode(new byte[]{},185).equals(tag)) {
                        return new AdContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuildHelper.appendDecodedObject(new byte[]{},163,new StringBuilder(),tag));
                }
            }
        }
        // Null here means this mapper does not own the id, so the caller can try other mappers.
        return null;
    }

    /**
     * The multi-root variant returns null on every path except the missing-tag exception. No
     * layout of this module is bound through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is answered before views[0] is read, so it cannot cause an index
        // or null error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked, and only when the id belongs to this
            // module.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // This mirrors the single-view check. A known layout whose first root has no tag
                // fails with an unchecked exception instead of returning null.
                throw new RuntimeException(StringDecoder.stringDecryptor(new byte[]{},214));
            }
            return null;
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. It returns 0 for an unknown tag so
     * that callers can treat 0 as "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read. HashMap would accept null as a key, but
        // this keeps the answer the same as for any tag that is not in the map.
        if(tag == null) {
            return 0;
        }
        // LayoutIdLookup is a nested class, so layoutIdMap is filled the first time this line runs
        // and not when DataBinderMapperImpl is loaded.
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        // Unboxes a hit to its resource id. A miss gives 0, which never equals any real id in the
        // table.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the mappers of the other modules that this one depends on. Ids and tags this class
     * does not recognise can be resolved by one of them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the 13 add calls below. A new instance of each mapper is
        // created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The base adapters mapper is listed first. It comes from the same package as the BR class
        // used in convertBrIdToString.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-id table in its own nested class, so the table is built only when
     * getLayoutId first uses it.
     */
    public static class LayoutIdLookup {

        /**
         * Capacity 23 is given for the 23 puts below. The map is public and mutable, like
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(23);

        static {
            // Each key is a string decoded from a byte array and a key number, and its value is
            // the layout resource id stored under the matching case in INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},242), LayoutRes.cs__layout_ad_cards);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},6), LayoutRes.cs__layout_card_screen);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},149), LayoutRes.ec__layout_empty_screen);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},92), LayoutRes.es_content_ad_view);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},73), LayoutRes.lsc__layout_bat_cha_kl_container);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},112), LayoutRes.lsc__layout_dialog_lockscreen_container);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},60), LayoutRes.nf__ad_tmpl_image_text);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},222), LayoutRes.nf__ad_tmpl_media_p);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},114), LayoutRes.nf__ad_tmpl_media_v);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},246), LayoutRes.nf__inc_news_feed_list);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},133), LayoutRes.nf__layout_tab_news_feed_list);
            // A HashMap keeps one value per key. If two decoded strings are equal, the later put
            // replaces the earlier one and getLayoutId returns only the later resource id for that
            // tag.
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},222), LayoutRes.nf_fragment_game_push);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},235), LayoutRes.nf_fragment_scenes);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},142), LayoutRes.nf_fragment_scenes_batrry_pre);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},237), LayoutRes.nf_fragment_scenes_clip_pre);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},236), LayoutRes.nf_fragment_scenes_pre);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},113), LayoutRes.nf_fragment_scenes_pre_apk);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},50), LayoutRes.nf_fragment_scenes_pre_app_install);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},196), LayoutRes.nf_fragment_scenes_result);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},119), LayoutRes.nf_fragment_scenes_task);
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},155), LayoutRes.ul__layout_unlock_ad_video);
            // This put is the last one in the block, so it wins over any earlier put whose decoded
            // key is equal to it.
            layoutIdMap.put(StringDecoder.stringDecryptor(new byte[]{},222), LayoutRes.ul__layout_unlock_red_pack_plus);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{},198), LayoutRes.ul__layout_unlock_temp1);
        }
    }

    /**
     * Turns a binding variable id into its name for this module. Only the BR._all id of the base
     * adapters library is known here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than BR._all returns null, including ids that another mapper may still be
        // able to name.
        return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
    }
}
