/*
 * Concrete binding for a tab-and-pager screen whose container includes a second layout with its
 * own binding. Construction maps views and the included binding into a five-slot array and hands
 * them to TabPagerBaseBinding. It then registers the included binding so that its changes report
 * back through onFieldChange. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to the included binding, so both bindings rebind together. Bit 0 of the dirty
 * flags tracks the included binding and bit 1 tracks a full invalidation.
 */
package app.ui.background.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ad.databinding.ButtonBaseBinding;
import app.ui.background.layout.R;

public class TabPagerBinding extends app.ui.background.layout.databinding.TabPagerBaseBinding  {

    /**
     * Describes which slot holds an include and which layout that include inflates.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same five slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 (the container); its binding goes into slot 2 and uses
        // the change_bg_layout_network_error layout.
        sIncludes.setIncludes(1,
            new String[]{app.util.codec.Encryptor.decryptToString(new byte[]{70,51,56,101,99,66,100,121,76,85,56,111,100,120,116,54,65,50,119,90,98,84,74,99,79,85,48,54,86,83,100,77,69,51,89,69,100,104,108,114,10}, 116)},
            new int[]{2},
            new int[]{app.ui.background.common.R.layout.change_bg_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // The TabLayout and ViewPager2 take slots 3 and 4, after the root in slot 0, the container
        // in slot 1 and the include in slot 2.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets only bit 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings build the nested binding for slot 2 instead of a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, is the included binding.
        super(bindingComponent, root, 1
            , (ButtonBaseBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]);
        // Registers the nested binding as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.includedBinding);
        // The container is the include's parent and is mapped by tag, so its tag is cleared as
        // well as the root's.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the bit for a full invalidation; bit 0 is only set when the
                // included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so it also rebinds on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags clear, pending work in the nested binding makes the
        // whole binding pending.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the included binding registered in the constructor; no other field ids
            // exist.
            case 0 :
                return onChangeIncludedBinding((ButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ButtonBaseBinding IncludedBinding, int fieldId) {
        // Only a change to the whole included object (BR._all) marks bit 0; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass the change was handled and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the nested binding's pending work, so
        // one executeBindings call refreshes both.
        executeBindingsOn(includedBinding);
    }
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
        flag mapping end*/
}
