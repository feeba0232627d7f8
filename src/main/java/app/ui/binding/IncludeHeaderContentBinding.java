/*
 * Binds a layout whose header is an included layout with its own binding. The constructor maps the
 * views and the include, registers the header binding as a contained child, then schedules a first
 * rebind. Invalidation, pending checks, the lifecycle owner and each rebind are passed on to the
 * header binding. This binding has no variables of its own and only clears its own flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.ViewIds;

public class IncludeHeaderContentBinding extends app.ui.binding.HeaderContentBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    // Root slot 0 includes open_include_header, whose binding lands in slot 1 of the four-slot
    // array.
    includes.setIncludes(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {LayoutIds.open_include_header});
  }

  public static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(ViewIds.header_layout, 2);
    // The header and content frames take slots 2 and 3.
    viewsWithIds.put(ViewIds.content_layout, 3);
  }

  // Pending-change bits; all set until the first bind.
  public long dirtyFlags = -1;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IncludeHeaderContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  // The layout's views are mapped once and handed out by index.
  private IncludeHeaderContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the contained header binding, which
    // onFieldChange watches.
    super(bindingComponent, root, 1, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (ToolbarContainerBindingBase) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    if (this.headerBinding != null) {
      // Registering the child makes its changes arrive at onFieldChange with local field id 0.
      setContainedBinding(this.headerBinding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The header must be invalidated too, since executeBindings only runs what the child has
    // pending.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((ToolbarContainerBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(ToolbarContainerBindingBase HeaderBinding, int fieldId) {
    // Field id 0 covers a change of the whole child; it sets bit 0x1 and returns true so a rebind
    // is scheduled, while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // There are no variables here, so every id is reported as set without anything being stored.
    return variableSet;
  }
}
