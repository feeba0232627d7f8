/*
 * Binds the progress item layout: the public constructor has the library map the view tree into a
 * six-slot array by the ID table, and the private constructor casts those slots into superclass
 * arguments. With no variables or observed fields, the dirty flag only records a requested rebind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.kfandroidqf.kztctssquare.R;

public class ProgressItemBinding extends ProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mContainer;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices in the mapped array; slot 0 holds the root container, so the
        // table starts at 1.
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_bar, 1);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_title, 2);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_icon, 3);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_label, 4);
        ProgressItemBinding.sViewsWithIds.put(R.id.progress_text, 5);
    }

    public ProgressItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots cover the root plus the five table IDs; the null argument means no included
        // layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ProgressItemBinding.sViewsWithIds));
    }

    // Views are looked up once and handed to the superclass constructor.
    private ProgressItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots follow the table: 5 text, 3 icon, 4 label, 1 progress bar and 2 title, in the
        // superclass parameter order.
        super(dataBindingComponent, view, 0, (TextView)bindings[5], (ImageView)bindings[3], (TextView)bindings[4], (ProgressBar)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mContainer = (ConstraintLayout)bindings[0];
        this.mContainer.setTag((Object)null);
        // Tagging the root with this binding lets the library find the binding from the view
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
