/*
 * Binds the console check-list layout without any bound variables. The constructor looks up the
 * check box, linear layout and recycler view by id, tags the root with this binding and marks it
 * dirty. executeBindings only clears the flag, so the class exists to give callers typed view
 * references.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tools.console.AdSession2;

public class CheckListBinding extends BaseCheckListBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 holds the root layout,
     * so the id slots start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        CheckListBinding.viewIds.put(AdSession2.recv, 1);
        CheckListBinding.viewIds.put(AdSession2.linearLayout, 2);
        CheckListBinding.viewIds.put(AdSession2.checkbox, 3);
    }

    public CheckListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Requests four slots: the root plus the three ids registered in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, CheckListBinding.viewIds));
    }

    private CheckListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This tag lets DataBindingUtil.getBinding find this binding from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
