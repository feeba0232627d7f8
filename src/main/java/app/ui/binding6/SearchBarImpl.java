/*
 * Concrete binding for the search bar layout, whose root is a LinearLayout. The constructor maps
 * the empty view, the input and the button by id, passes them to SearchBarBinding, registers the
 * binding on the root and marks it dirty. The layout declares no data variables, so rebinding only
 * clears the dirty flag.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarImpl extends SearchBarBinding {
    
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The empty view, the input and the button take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.empty_view, 1);
        sViewsWithIds.put(app.ui.ViewIds.search_et, 2);
        sViewsWithIds.put(app.ui.ViewIds.search_btn, 3);
    }
    
    public final android.widget.LinearLayout rootLayout;
    
    public SearchBarImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchBarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 3) is passed before the input (slot 2) because the superclass expects
        // the empty view, then the button, then the input.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // The root is kept here as a LinearLayout, so a layout with a different root type would
        // fail this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
