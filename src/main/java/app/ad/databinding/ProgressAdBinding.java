/*
 * Concrete binding for a progress layout with a bar, a text and a play image, and no variables.
 * mapBindings fills a four-slot array, with the root at 0 and the three ids of sViewsWithIds at 1
 * to 3, which the private constructor casts into ProgressBaseBinding fields. dirtyFlags, read and
 * written under the instance lock, reports pending work until executeBindings clears it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.ViewIds;

public class ProgressAdBinding extends ProgressBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public ProgressAdBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 covers the root plus three ids; adding a view needs a new id entry and a larger count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private ProgressAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes progressBar, slot 2 progressText and slot 3 playImage, matching the
        // static block.
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3]);

        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                // Nonzero, including the -1 from construction, means a pass is still due.
                return true;
            }
        }
        return false;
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 1);
        sViewsWithIds.put(ViewIds.progressContent, 2);
        sViewsWithIds.put(ViewIds.progressPlayImg, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
