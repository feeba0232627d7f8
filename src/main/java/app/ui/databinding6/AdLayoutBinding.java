/*
 * Wires a layout to AdLayoutBaseBinding the same way AdContainerBinding wires its layout. A
 * three-slot bindings array supplies the container frame, the close image and the root
 * ConstraintLayout. Construction ends with invalidateAll, so a new binding reports pending
 * bindings until executeBindings runs.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.di.providers.ViewIds;

public class AdLayoutBinding extends AdLayoutBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ad_layout, 1);
    sViewsWithIds.put(ViewIds.close, 2);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1.
   * executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  public AdLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
        (ConstraintLayout) bindings[0]);
    // Clears the layout tag on rootLayout now that mapBindings has finished reading it to locate
    // the root.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
