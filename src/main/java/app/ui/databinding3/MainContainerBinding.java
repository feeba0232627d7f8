/*
 * Binds a layout that includes a toolbar header layout and holds a frame container, and forwards
 * most binding work to the included binding. The constructor registers that binding, so its
 * changes arrive through onFieldChange. hasPendingBindings, setLifecycleOwner, invalidateAll and
 * executeBindings each also act on the toolbar binding.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LayoutIds;
import app.lifecycle.ResourceIds;

public class MainContainerBinding extends ContainerBindingBase {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Three slots. The view in slot 0 includes one layout, whose binding is placed in slot 1 and
    // matched by the tag in the string array.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] { app.util.codec.StringDecoder.ByteStringDecryptor(new byte[] {3, 115, 22, 120, 39, 78, 32, 67, 47, 90, 62, 91, 4, 108, 9, 104, 12, 105, 27}, 108) },
        new int[] { 1 },
        new int[] { LayoutIds.open_include_header });
    VIEW_ID_MAP = new SparseIntArray();
    // The container frame goes to slot 2.
    VIEW_ID_MAP.put(ResourceIds.container_layout, 2);

  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public MainContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, VIEW_ID_MAP));
  }

  private MainContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, for the one observed included binding.
    super(bindingComponent, root, 1, (FrameLayout) bindings[2],
        (ToolbarContainerBindingBase) bindings[1]);
    // Registers the toolbar binding as local field 0, so its changes reach onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Pending work in the toolbar binding counts as pending here too.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner.
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((ToolbarContainerBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(ToolbarContainerBindingBase ToolbarLayout, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
    // returns false and leaves the bits unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The only work is running the toolbar binding's pending pass.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the toolbar binding, so both re-evaluate everything on the next pass.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id, stores nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
