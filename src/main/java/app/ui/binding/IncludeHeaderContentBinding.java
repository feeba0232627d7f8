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
    includes.setIncludes(0, new String[] {}, new int[] {}, new int[] {LayoutIds.open_include_header});
  }

  public static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(ViewIds.header_layout, 2);
    viewsWithIds.put(ViewIds.content_layout, 3);
  }

  // Pending-change bits; all set until the first bind.
  public long dirtyFlags = -1;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IncludeHeaderContentBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  // The layout's views are mapped once and handed out by index.
  private IncludeHeaderContentBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (ToolbarContainerBindingBase) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    if (this.headerBinding != null) {
      this.headerBinding.o00o0ooo_3 = this;
    }
    root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
    oo0OoOoo();
  }

  @Override
  public void oo0OoOoo() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    headerBinding.oo0OoOoo();
    o0O00000();
  }

  @Override
  public boolean OOOOOO0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.OOOOOO0()) {
        return true;
    }
    return false;
  }

  @Override
  public void o00o0o0o(O000OOO0.OO00o.oOooO0O0_2 lifecycleOwner) {
    super.o00o0o0o(lifecycleOwner);
    headerBinding.o00o0o0o(lifecycleOwner);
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
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void o0oo0OOO() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    headerBinding.o0oOoO();
  }
}
