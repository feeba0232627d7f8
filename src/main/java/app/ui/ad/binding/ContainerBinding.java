/*
 * Binds the container layout. One id is mapped to slot 1, mapBindings fills slot 0 with the root,
 * and the private constructor hands both views to ContainerBaseBinding. With no variables or
 * observed fields, the binding lifecycle comes down to a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package app.ui.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.R;

public class ContainerBinding
    extends ContainerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container_layout, 1);
  }
  
  public long dirtyFlags = -1L;
  
  public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots are needed: slot 0 for the root ConstraintLayout and slot 1 for container_layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // bindings holds the root view at index 0 and the mapped views at their ids' indices
  private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the library's dataBinding key, so code that holds
    // only the root view can get the binding back.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) return true;
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
    return variableSet;
  }
}
