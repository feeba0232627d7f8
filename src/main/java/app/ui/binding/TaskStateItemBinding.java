/*
 * Binds a task-state row: an icon, a title, a delay time, a status text and a progress bar inside
 * a LinearLayout root. The constructor maps six slots once through the id table. It hands five
 * views to the parent and keeps the root. No variables or observed fields exist, so the dirty
 * value only signals a pending rebind: invalidateAll sets it to 1 and requests one, and
 * executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ui.ViewIds;

public class TaskStateItemBinding extends ProgressItemBinding {

    /**
     * Places icon, title, delay, status and progress bar in slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final LinearLayout rootLayout;

    public TaskStateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // the views are mapped once and shared by every field
    private TaskStateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the views in a different order from the slots: icon 1, progress bar
        // 5, delay 3, status 4, title 2.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ProgressBar) bindings[5], (TextScaleTextView) bindings[3], (TextView) bindings[4], (TextScaleTextView) bindings[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
            // 1 is the only bit used; hasPendingBindings tests for any non-zero value.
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
        sViewsWithIds.put(ViewIds.iv_icon, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.tv_delay_time, 3);
        sViewsWithIds.put(ViewIds.tv_status, 4);
        sViewsWithIds.put(ViewIds.task_state_pb, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
