/*
 * Binds the scan screen: one mapBindings pass fills 18 slots with the root, an included header
 * layout and 16 views found by id, and hands them to DetailBinding. The nested binding adItem is
 * tied to this one, so pending checks, invalidation, execution and the lifecycle owner are all
 * forwarded to it. The included header is observed as local field 0, and a change reported for it
 * sets dirty bit 1.
 */
package app.resource.item;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;
import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.util.codec.StringDecoder;

import com.vellafen.baselib.view.selector.SelectorImageView;

public class ScanBindingImpl extends DetailBinding {

    /**
     * Describes the one layout included in this screen, sized 18, the same slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers the include found under the view in slot 0: its tag is a string decoded from
        // bytes when the class loads, it goes into slot 1, and it is inflated from
        // LayoutIds.open_include_header.
        includes.setIncludes(
                0
                , new String[]{StringDecoder.decryptString(new byte[]{0x64, 0x77, 0x64, 0x69, 0x44, 0x46, 0x4d, 0x36, 0x56, 0x44, 0x64, 0x62, 0x4c, 0x6b, 0x6f, 0x76, 0x63, 0x42, 0x68, 0x39, 0x48, 0x48, 0x67, 0x64, 0x62, 0x77, 0x3d, 0x3d, 0xa}, 24)},
                new int[]{1}
                , new int[]{LayoutIds.open_include_header});
    }

    static {
        // Gives each of the 16 view ids a slot from 2 to 17, after the root in slot 0 and the
        // include in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_layout, 2);
        sViewsWithIds.put(ViewIds.scan_iv_two, 3);
        sViewsWithIds.put(ViewIds.scan_iv, 4);
        sViewsWithIds.put(ViewIds.scanning_layout, 5);
        sViewsWithIds.put(ViewIds.scanning_unit_tv, 6);
        sViewsWithIds.put(ViewIds.scan_size, 7);
        sViewsWithIds.put(ViewIds.scanning_size_tv, 8);
        sViewsWithIds.put(ViewIds.scanning_desc_tv, 9);
        sViewsWithIds.put(ViewIds.content_smart_btn_nor, 10);
        sViewsWithIds.put(ViewIds.normal_layout, 11);
        sViewsWithIds.put(ViewIds.content_smart_btn_iv, 12);
        sViewsWithIds.put(ViewIds.content_smart_btn, 13);
        sViewsWithIds.put(ViewIds.nor_desc_tv, 14);
        sViewsWithIds.put(ViewIds.line_nor, 15);
        sViewsWithIds.put(ViewIds.title_setting_iv, 16);
        sViewsWithIds.put(ViewIds.title_remind_iv, 17);

    }

    /**
     * All bits are set at the start; invalidateAll sets it to 2 and onFieldChange ORs in 1.
     */
    public long mDirtyFlags = -1L;


    public ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }

    private ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observed slot that onFieldChange handles as
        // case 0; the views follow in the superclass's parameter order.
        super(bindingComponent, root, 1

                // content_layout
                , (ConstraintLayout) bindings[2]

                // content_smart_btn
                , (TextView) bindings[13]

                // content_smart_btn_iv
                , (ImageView) bindings[12]

                // content_smart_btn_nor
                , (TextView) bindings[10]

                // line_nor
                , (View) bindings[15]

                // nor_desc_tv
                , (TextView) bindings[14]

                // normal_layout
                , (ConstraintLayout) bindings[11]

                // root layout
                , (ConstraintLayout) bindings[0]

                // scan_iv
                , (FrameLayout) bindings[4]

                // scan_iv_two
                , (FrameLayout) bindings[3]

                // scan_size
                , (LinearLayout) bindings[7]

                // scanning_desc_tv
                , (TextView) bindings[9]

                // scanning_layout
                , (ConstraintLayout) bindings[5]

                // scanning_size_tv
                , (TextView) bindings[8]

                // scanning_unit_tv
                , (TextView) bindings[6]

                // included header
                , (ToolbarContainerBindingBase) bindings[1]

                // title_remind_iv
                , (SelectorImageView) bindings[17]

                // title_setting_iv
                , (SelectorImageView) bindings[16]

        );

        contentLayout.setTag(null);
        // Registers adItem as a contained binding so its rebind requests pass up through this
        // binding; this is skipped when adItem is null.
        if (adItem != null) setContainedBinding(adItem);

        // 绑定view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must come after the fields are set, because invalidateAll also invalidates adItem.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }

        // Counts as pending when adItem has pending work, even if this binding's own flags are
        // clear.
        if (adItem.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }


        adItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Runs adItem's bindings as part of this pass, after this binding's own flags are cleared.
        executeBindingsOn(adItem);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean dirtyFlags = false;
        switch (localFieldId) {
            case 0: {

                // included header changed
                ToolbarContainerBindingBase headerToolbar = (ToolbarContainerBindingBase) variable;
                // Only variableId 0 marks the header dirty; other ids and any other localFieldId
                // leave the flags untouched and return false.
                if (variableId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        dirtyFlags = true;
                    }
                }

                break;
            }
        }
        return dirtyFlags;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to adItem so the nested binding follows the same lifecycle.
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
