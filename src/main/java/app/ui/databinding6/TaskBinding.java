/*
 * Binds the task layout to TaskBaseBinding. task_title_tv, task_divider_iv, task_content_tv and
 * task_recycler fill slots 1 to 4 of a five-slot array, with the root ConstraintLayout in slot 0.
 * Construction tags the root and requests a rebind. Since there are no variables, executeBindings
 * only clears the dirty flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.di.providers.ViewIds;

public class TaskBinding extends TaskBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.task_title_tv, 1);
    sViewsWithIds.put(ViewIds.task_divider_iv, 2);
    sViewsWithIds.put(ViewIds.task_content_tv, 3);
    sViewsWithIds.put(ViewIds.task_recycler, 4);
  }

  public long dirtyFlags = -1L;

  public TaskBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // task_title_tv (slot 1) reaches the base as title and becomes titleView. task_content_tv
    // (slot 3) is passed as titleHint, and task_recycler (slot 4) becomes recyclerView.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3],
        (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any variable id while storing nothing.
    return variableSet;
  }
}
