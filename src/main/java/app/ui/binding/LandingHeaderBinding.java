/*
 * Binds the landing header layout by mapping the root, an image and two text views into a
 * four-slot array and passing them to ConstraintTextBinding. There are no variables or observed
 * fields, so the dirty bit only tracks whether the first, empty bind has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public class LandingHeaderBinding extends app.ui.binding.ConstraintTextBinding {
  public static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(ViewIds.landing_header_image, 1);
    viewIdMap.put(ViewIds.landing_header_name_tv_clean, 2);
    viewIdMap.put(ViewIds.landing_header_desc_tv_clean, 3);
  }

  /**
   * All bits stay set until the constructor's invalidateAll reduces the value to 0x1.
   */
  public long dirtyFlags = -1;

  public LandingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // The layout's views are mapped once and handed out by index.
  private LandingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    // rootLayout here is the base-class field, set from slot 0 by the super call.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind; clearing the bit makes hasPendingBindings report false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id is accepted and ignored.
    return variableSet;
  }
}
