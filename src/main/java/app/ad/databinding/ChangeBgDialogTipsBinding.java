/*
 * Binds layout change_bg_dialog_tips. mapBindings fills five slots: the FrameLayout root at 0, and
 * the title, content and two buttons at the slots VIEW_IDS gives them. The private constructor
 * passes those four to ChangeBgBinding in the same order. The only state is dirtyFlags, guarded by
 * the binding's lock: invalidateAll sets it and executeBindings clears it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.kfandroidqf.kztctssquare.R;

public class ChangeBgDialogTipsBinding extends ChangeBgBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set here until invalidateAll in the constructor sets the flag to 1, and any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        // These slot numbers must match the casts in the private constructor, or the wrong view is
        // cast there.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_content, 2);
        VIEW_IDS.put(R.id.btn_positive, 3);
        VIEW_IDS.put(R.id.btn_neutral, 4);
    }

    public ChangeBgDialogTipsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count of 5 is the root plus the four views with ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private ChangeBgDialogTipsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // With this tag, DataBindingUtil.getBinding on the root returns this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables
        boolean variableSet = true;
        // True is returned for any id, although nothing is kept.
        return variableSet;
    }
}
