/*
 * Binds a recommendation section: a heading text above a RecyclerView, inside a LinearLayoutCompat
 * root. The constructor maps three slots once through the static id table, gives the text and list
 * to the parent and keeps the root. A single dirty value tracks pending rebinds; invalidateAll
 * sets it to 1 and requests a rebind, while executeBindings only resets it because nothing is
 * bound to data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class RecommendBinding extends RecyclerListBinding {

    /**
     * Assigns the heading to slot 1 and the RecyclerView to slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final LinearLayoutCompat rootLayout;

    public RecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 3 counts the root plus two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // the views are mapped once and shared by every field
    private RecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        // Any non-zero value means pending; the invalidateAll call below replaces this with 1.
        mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recommond, 1);
        sViewsWithIds.put(ViewIds.speed_recycler, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
