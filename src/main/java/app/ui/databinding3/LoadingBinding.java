/*
 * Binds the loading screen layout, which has no variables. The constructor finds the ad frame,
 * loading frame and progress bar by id and passes them with the root to LoadingBindingBase. Each
 * binding pass only clears the dirty flag that invalidateAll sets.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

public class LoadingBinding extends LoadingBindingBase {

  /**
   * Slots 1 to 3 come from these ids and slot 0 is the root constraint layout, which is why
   * mapBindings is sized 4.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ad_layout, 1);
    sViewsWithIds.put(ResourceIds.loading_layout, 2);
    sViewsWithIds.put(ResourceIds.loading_pb, 3);
  }

  /**
   * Only bit 0x1 is used; -1 holds until the constructor's invalidateAll assigns 0x1.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1],
        (FrameLayout) bindings[2],
        (ProgressBar) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and setting the dataBinding tag lets DataBindingUtil.getBinding
    // return this object for the root.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    // Nothing is bound; resetting the flag is what ends the pending state reported by
    // hasPendingBindings.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
