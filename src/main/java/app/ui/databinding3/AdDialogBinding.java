/*
 * Holds the views of a dialog layout with a touch-outside area, an ad container and a loading
 * block with a progress bar. The views are found by id through the map and passed to the
 * superclass in its own parameter order. It has no variables, so a bind pass only clears the dirty
 * bit.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

public class AdDialogBinding extends MainBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(ResourceIds.touch_outside, 1);

    VIEW_ID_MAP.put(ResourceIds.ad_layout, 2);

    VIEW_ID_MAP.put(ResourceIds.loading_layout, 3);

    VIEW_ID_MAP.put(ResourceIds.loading_pb, 4);

  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A single dirty bit, 0x1, set by invalidateAll.
   */
  public long mDirtyFlags = -1;

  public AdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the superclass's order: ad layout (2), loading layout (3), progress bar (4),
    // then the touch area (1).
    super(bindingComponent, root, 0, (FrameLayout) bindings[2],
        (FrameLayout) bindings[3],
        (ProgressBar) bindings[4],
        (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate; clearing the bits is what makes hasPendingBindings
    // return false.
    synchronized (this) {
      mDirtyFlags = 0;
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id, stores nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
