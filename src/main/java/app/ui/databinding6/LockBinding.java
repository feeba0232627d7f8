/*
 * Concrete lock screen binding. The static table maps view ids to slots, and mapBindings fills an
 * array with the root at slot 0 and the other views by that table. The constructor hands those
 * slots to LockBaseBinding. With no binding variables, rebinding only sets and clears a dirty
 * flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.providers.ViewIds;
import androidx.databinding.DataBindingComponent;
import binding.support.R;

public class LockBinding extends LockBaseBinding {

  /**
   * Six ids take slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7 slots.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(ViewIds.lockToolbar, 1);
    viewIdIndexes.put(ViewIds.lockClose, 2);
    viewIdIndexes.put(ViewIds.container, 3);
    viewIdIndexes.put(ViewIds.lockBottomLyt, 4);
    viewIdIndexes.put(ViewIds.divider, 5);
    viewIdIndexes.put(ViewIds.lockBtn, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
  }
  private LockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // The final field has to be assigned before the next line reads it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the instance initializer has set the flags to all ones, so the constructed
    // binding ends with flags 1 and a rebind already requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
