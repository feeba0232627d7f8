/*
 * Binds a red packet dialog layout whose IDs carry the wrong_tips prefix. The constructor maps the
 * view tree into eight slots, passes seven of them to RedPacketBaseBinding in that class's
 * argument order, keeps slot 0 as the root constraint layout and tags the view with this binding.
 * A single dirty flag tracks pending rebinds: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings sets it to 0 without changing any view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.module.ResourceIds;

public class SelviNiaBinding extends RedPacketBaseBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static
    {
        // Seven IDs fill slots 1 to 7; with the root at slot 0 the array needs 8 entries.
        viewIdMap.put(ResourceIds.wrong_tips_root_view, 1);
        viewIdMap.put(ResourceIds.wrong_tips_close, 2);
        viewIdMap.put(ResourceIds.wrong_tips_suc_close, 3);
        viewIdMap.put(ResourceIds.wrong_tips_title_tv, 4);
        viewIdMap.put(ResourceIds.wrong_tips_btn, 5);
        viewIdMap.put(ResourceIds.wrong_tips_star_iv, 6);
        viewIdMap.put(ResourceIds.wrong_tips_fly, 7);
    }

    public SelviNiaBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private SelviNiaBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        // Order matches the parent constructor: button 5, text 2, frame 7, constraint layout 1,
        // image 6, image 3, text 4.
        super(component, view, 0,
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[7],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        rootLayout.setTag(null);
        // Stores this binding on the view under the data binding key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so hasPendingBindings is true straight after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole effect; no view properties are set.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields and passes 0 local fields to its
        // parent.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
