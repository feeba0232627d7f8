/*
 * Binds a layout made of a LinearLayout root that holds one RecyclerView. The root and the list
 * are mapped into a two-slot array; the list goes to RecyclerBinding and the root is kept here.
 * With no variables, a bind only clears the dirty bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class RecyclerListBinding2 extends app.ui.binding.RecyclerBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    // The list takes slot 1, and slot 0 holds the root.
    viewIdMap.put(ViewIds.rv_list, 1);
  }

  public final android.widget.LinearLayout rootLayout;

  /**
   * All bits stay set until invalidateAll in the constructor sets the value to 0x1.
   */
  public long dirtyFlags = -1;

  public RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any variable id is accepted without being stored.
    return variableSet;
  }
}
