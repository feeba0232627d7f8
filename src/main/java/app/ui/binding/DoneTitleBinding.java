/*
 * Binds a ConstraintLayout-rooted row that has two tagged text views, plus done, title and desc
 * views found by id. mapBindings fills a six-slot array: slots 1 and 2 hold the two text views and
 * slots 3 to 5 hold the id-mapped views. No fields or variables are observed. Each rebind only
 * sets the visibility of the two text views, and only when a dirty bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.util.CoroutineHelper;
import app.ui.ViewIds;

public class DoneTitleBinding extends AbstractTextPairBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Maps view ids to slots 3 to 5. Slots 1 and 2 are not in this table, so mapBindings finds
     * those views through their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.done, 3);
        viewIdMap.put(ViewIds.title, 4);
        viewIdMap.put(ViewIds.desc, 5);
    }

    public DoneTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private DoneTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (TextView) views[1], (TextView) views[2], (TextView) views[5], (ImageView) views[3], (TextView) views[4]);
        this.dirtyFlags = -1;
        this.firstTv.setTag((Object) null);
        this.secondTv.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean visible;
        synchronized (this) {
            // Reads and clears the flags under one lock, so an invalidateAll running at the same
            // time is either seen now or left for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so
        // visibility is worked out again.
        if ((dirty & 3) != 0) {
            // The bound value is null, so this always yields true
            visible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        } else {
            visible = false;
        }
        // With no dirty bit set, for example a second pass with flags 0, both views keep their
        // current visibility.
        if ((dirty & 3) != 0) {
            CoroutineHelper.setVisible(this.firstTv, visible);
            CoroutineHelper.setVisible(this.secondTv, visible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which executeBindings takes as a reason to apply visibility.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
