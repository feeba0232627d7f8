/*
 * Binds a text size picker layout that holds a seek bar, a button and three size rows, with no
 * variables and no observed data. The public constructor finds the views once with mapBindings and
 * the id map, and the private constructor passes them to the base class in the base class's own
 * order. invalidateAll sets the dirty flag and executeBindings clears it, so the flag only tracks
 * whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.page.core.ViewIds;

public class TextScaleBinding
        extends TextScaleBindingBase {
    // region for view binding

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for six slots.
        viewIdMap.put(ViewIds.text_scale_seekbar, 1);
        viewIdMap.put(ViewIds.text_scale_btn, 2);
        viewIdMap.put(ViewIds.text_scale_small_layout, 3);
        viewIdMap.put(ViewIds.text_scale_middle_layout, 4);
        viewIdMap.put(ViewIds.text_scale_large_layout, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public TextScaleBinding(androidx.databinding.DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 6, null, viewIdMap));
    }

    private TextScaleBinding(androidx.databinding.DataBindingComponent root, View view, Object[] views) {
        // The base class takes the button (slot 2), the large and middle rows (slots 5 and 4), the
        // seek bar (slot 1) and the small row (slot 3). Passing a wrong slot either throws
        // ClassCastException or wires up the wrong row.
        super(root, view, 0, (Button) views[2], (LinearLayout) views[5],
                (LinearLayout) views[4], (SeekBar) views[1], (LinearLayout) views[3]);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout binds no variables
        return false;
    }
}
