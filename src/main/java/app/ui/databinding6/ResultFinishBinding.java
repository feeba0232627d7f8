/*
 * Concrete ResultBaseBinding. mapBindings fills a 4-slot array from the three ids plus the root,
 * and the private constructor casts the slots to the types the superclass stores. The binding is
 * then tagged on the root and invalidated once. With no variables, executeBindings only clears the
 * dirty flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.di.providers.ViewIds;
import androidx.databinding.DataBindingComponent;
import binding.support.R;

public class ResultFinishBinding extends ResultBaseBinding {

  /**
   * Slot numbers here must match the indexes read in the private constructor; the root takes slot
   * 0.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(ViewIds.result_finish_lottie, 1);
    viewIdIndexes.put(ViewIds.result_title_tv, 2);
    viewIdIndexes.put(ViewIds.result_desc_tv, 3);
  }

  public ResultFinishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }
  private ResultFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (com.airbnb.lottie.LottieAnimationView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // rootLayout is inherited and was already set from slot 0 by the superclass constructor; its
    // mapping tag is cleared here.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // No observable fields are tracked, matching the local field count of 0 passed to super, so a
    // field change never triggers a rebind.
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
