/*
 * Binds a layout with a frame, a text-scale title, a recycled logo image, a text-scale button and
 * a close ImageButton to ToolbarBinding. The id table sends these views to slots 1 through 5, and
 * mapBindings puts the root ConstraintLayout in slot 0 of a six-slot array. The constructor passes
 * the slots to the superclass in that class's own parameter order. With no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.di.providers.ViewIds;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public class AdPageBinding extends ToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image1, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.logo, 3);
    sViewsWithIds.put(ViewIds.btn, 4);
    sViewsWithIds.put(ViewIds.ad_close_iv, 5);
  }

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public AdPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is not slot order. ad_close_iv in slot 5 comes first as an ImageButton, then
    // btn from slot 4, image1 from slot 1, logo from slot 3 and title from slot 2.
    super(bindingComponent, root, 0, (ImageButton) bindings[5], (TextScaleButton) bindings[4],
        (FrameLayout) bindings[1], (CompatRecycledImageView) bindings[3],
        (TextScaleTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
