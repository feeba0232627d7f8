/*
 * Binds a selectable list screen with a ConstraintLayout root to the RecyclePageBinding fields: a
 * top bar with a count and select-all control, the list, save and delete actions, and an
 * empty-state view. mapBindings fills a ten-slot array, with slot 0 the root and sViewsWithIds
 * placing the nine other views at slots 1 to 9. There are no variables or observed fields; a
 * single dirty flag is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class SelectedListBinding extends app.ui.databinding2.RecyclePageBinding  {

    /**
     * Nine ids at slots 1 to 9; adding a view means a new slot here and a larger array size in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.top_ll, 1);
        sViewsWithIds.put(app.ui.ViewIds.selected_num, 2);
        sViewsWithIds.put(app.ui.ViewIds.checkbox_all, 3);
        sViewsWithIds.put(app.ui.ViewIds.recycle_view, 4);
        sViewsWithIds.put(app.ui.ViewIds.save, 5);
        sViewsWithIds.put(app.ui.ViewIds.delete, 6);
        sViewsWithIds.put(app.ui.ViewIds.empty_view, 7);
        sViewsWithIds.put(app.ui.ViewIds.empty_icon, 8);
        sViewsWithIds.put(app.ui.ViewIds.empty_tip, 9);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout2;

    public SelectedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SelectedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: for example checkbox_all (3)
        // comes first and top_ll (1) last; each cast has to match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.topLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout2.setTag(null);
        // Makes this binding retrievable from the root view via the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag from -1 to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
