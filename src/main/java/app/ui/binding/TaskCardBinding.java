/*
 * Binding for a card that shows a task title, a description and a RecyclerView. The views are
 * looked up once by id in the constructor and handed to the base class. No variables or observable
 * fields exist, so the dirty-flag methods only track whether a pass has run since the last
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TaskCardBinding extends TextRecyclerBinding {

    public final CardView cardView;
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are found by view id, and slot 0 is the CardView root.
        viewIdMap.put(ViewIds.task_title_tv, 1);
        viewIdMap.put(ViewIds.task_desc_tv, 2);
        viewIdMap.put(ViewIds.task_recycler, 3);
    }

    public TaskCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TaskCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in the order description, recycler, title, which is why
        // the slot indices are 2, 3, 1.
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[2], (RecyclerView) bindings[3], (TextScaleTextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so executing a pass only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no declared variables, this returns true for any id and ignores the value.
        return variableSet;
    }
}
