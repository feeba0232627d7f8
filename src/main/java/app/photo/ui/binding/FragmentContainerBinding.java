/*
 * Binds a layout whose root ConstraintLayout holds one FrameLayout. mapBindings fills a 2-slot
 * array: slot 1 is found by the view_fragment id and slot 0 is the root, and the FrameLayout goes
 * to FrameLayoutBindingBase. The binding has no variables or observed fields, so a rebind pass
 * only resets dirtyFlags.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.strings.AppResourceIds;

public class FragmentContainerBinding extends FrameLayoutBindingBase {

  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.view_fragment, 1);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has used it, before this binding is stored on the root.
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings runs, since dirtyFlags starts at -1 and
      // invalidateAll then sets 1; only executeBindings brings it to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
