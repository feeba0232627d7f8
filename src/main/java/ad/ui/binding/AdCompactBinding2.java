/*
 * Binds the compact ad layout with icon, title, description, button and close views: the public
 * constructor collects them with mapBindings and passes them, cast and reordered, to
 * AdInfoBinding. With no variables or observable fields, executeBindings only clears the dirty
 * flag that construction set through invalidateAll.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.module.ui.R;

public class AdCompactBinding2 extends AdInfoBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.desc, 3);
        viewIdMap.put(R.id.btn, 4);
        viewIdMap.put(R.id.ad_close_iv, 5);
    }

    public AdCompactBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private AdCompactBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Parent order is the close ImageButton (slot 5), btn as a TextView (slot 4), desc (slot
        // 3), the icon ImageView (slot 1), then title (slot 2).
        super(dataBindingComponent, view, 0, (ImageButton) objArr[5], (TextView) objArr[4], (TextView) objArr[3], (ImageView) objArr[1], (TextView) objArr[2]);

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        }
    }


    @Override
    public boolean onFieldChange(int index, Object object, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released; it lets ViewDataBinding schedule a
        // pending-bindings pass that reaches executeBindings.
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }
}
