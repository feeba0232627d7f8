/*
 * Binds the media pager layout, which embeds one included header layout whose own binding becomes
 * a child of this one. Construction maps seven slots, makes the included binding contained, tags
 * the root and invalidates both bindings. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all forwarded to the included binding. A whole-object change reported for
 * local field 0 sets bit 0x1 in this binding's dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.gallery.ui.IdRes;

public class MediaViewPagerBinding extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // views
    @NonNull
    public final ConstraintLayout rootContainer;

    public long dirtyFlags = -1L;

    static {
        // Sized 7 to match the mapBindings count. setIncludes declares that the view in slot 0
        // (the root) holds one include, placed in slot 1 and inflated from
        // LayoutIds.open_include_header.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{77, 61, 88, 54, 105, 0, 110, 13, 97, 20, 112,
                21, 74, 34, 71, 38, 66, 39, 85}, 34)}, new int[]{1}, new int[]{LayoutIds.open_include_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdRes.recycle_viewpager, 2);
        VIEWS_WITH_IDS.put(IdRes.tab_layout, 3);
        VIEWS_WITH_IDS.put(IdRes.bottom_layout, 4);
        VIEWS_WITH_IDS.put(IdRes.resume_media, 5);
        VIEWS_WITH_IDS.put(IdRes.delete_media, 6);
    }

    public MediaViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MediaViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (ViewPager) bindings[2]
                , (TextView) bindings[5]
                , (TabLayout) bindings[3]
                , (ToolbarContainerBindingBase) bindings[1]
        );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // the included header binding is contained in this one
        ViewDataBinding includedBinding = this.bindingHelper;
        if (includedBinding != null) {
            // Makes the included binding route its rebind requests through this one, so the two
            // rebind together.
            setContainedBinding(includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs after the flags are cleared, whatever their value was; the included binding then
        // runs its own pending bindings.
        executeBindingsOn(bindingHelper);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a separate bit from the 0x1 set by header changes. For example, invalidateAll
            // followed by a header change leaves 0x3 until executeBindings sets it to 0.
            dirtyFlags = 0x2L;
        }
        // Requires bindingHelper to be non-null. The included binding is invalidated too, so both
        // report pending work.
        bindingHelper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the included
        // binding still counts as pending here.
        if (bindingHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything lifecycle-aware in it follows the
        // same lifecycle.
        bindingHelper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainerLayout((ToolbarContainerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainerLayout(ToolbarContainerBindingBase ToolbarContainerLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
