/*
 * Connects an inflated layout to FrameImageBaseBinding. mapBindings fills a three-slot array: the
 * root ConstraintLayout goes in slot 0 and the two id-mapped views go in slots 1 and 2. The
 * private constructor then casts those slots into fields. The binding has no variables or observed
 * fields, so its dirty flag only records whether a rebind is pending.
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

public class AdContainerBinding extends FrameImageBaseBinding {

  /**
   * Maps a view id to its slot in the bindings array. The highest slot is 2, so the array size
   * passed to mapBindings is 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ad_container, 1);
    sViewsWithIds.put(ViewIds.close, 2);
  }

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public AdContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so the data binding library can find the binding from
    // that view again.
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
