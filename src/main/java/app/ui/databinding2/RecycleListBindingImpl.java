package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo;
import O000OOO0.oOo0o0oo.ooOOoO00;

public class RecycleListBindingImpl extends RecyclerBaseBinding  {

    /**
     * Starts with all bits set, so a rebind counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public RecycleListBindingImpl(ooOOoO00 bindingComponent, View root
        ) {
        // Length 1 with no id map: the array holds only the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecycleListBindingImpl(ooOOoO00 bindingComponent, View root, Object[] bindings) {
        // The root itself is the RecyclerView, so the layout must have a RecyclerView at its top.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        root.setTag(oOooo0Oo.dataBinding, this);
        // Runs after the tag is set so the binding is complete first.
        oo0OoOoo();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void oo0OoOoo() {
        synchronized(this) {
                // Only one flag exists, so 0x1 marks everything.
                mDirtyFlags = 0x1L;
        }
        o0O00000();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean OOOOOO0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    // runs the (empty) bindings and clears the dirty flags
    @Override
    public void o0oo0OOO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
