/*
 * Binds a task state row by mapping the root, a state image, a progress bar and a name text into a
 * four-slot array. The three views go to AbstractProgressItemBinding and the root is kept here.
 * There are no variables or observed fields, so the single dirty bit only marks whether the first
 * bind has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.ui.ViewIds;

public class TaskStateBinding extends AbstractProgressItemBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.task_state_iv, 1);
    viewIdMap.put(ViewIds.task_state_pb, 2);
    // The image, the progress bar and the name take slots 1 to 3, and slot 0 is the root.
    viewIdMap.put(ViewIds.task_name_tv, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll in the constructor sets it to 0x1, and
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1;

  public TaskStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private TaskStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means no observable fields, matching onFieldChange, which returns false.
    super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids are accepted and ignored.
    return variableSet;
  }
}
