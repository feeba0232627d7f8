/*
 * Binds a title bar layout that has no variables. It maps the root linear layout and the toolbar
 * into ToolbarBindingBase's fields and only tracks whether a pass is pending.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

public class ToolbarBinding extends ToolbarBindingBase {
  /**
   * Maps the titleBar id to slot 1; slot 0 is the root linear layout, so mapBindings is sized 2.
   */
  public static final SparseIntArray sIdToIndex;

  static {
    sIdToIndex = new SparseIntArray();
    sIdToIndex.put(ResourceIds.titleBar, 1);
  }

  /**
   * Only bit 0x1, set by invalidateAll, is used; -1 holds until the constructor runs.
   */
  public long dirtyFlags = -1;

  public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sIdToIndex));
  }

  private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0],
        (Toolbar) bindings[1]);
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
    // No observables are registered, so no change asks for a rebind.
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    // There are no expressions; clearing the flag makes hasPendingBindings return false.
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
