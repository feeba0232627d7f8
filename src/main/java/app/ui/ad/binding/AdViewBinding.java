/*
 * Binds the plain ad layout. The id table gives each child view a slot for mapBindings, and the
 * private constructor casts those slots into the AdViewBaseBinding fields. A single dirty flag,
 * guarded by the instance lock, drives invalidateAll, executeBindings and hasPendingBindings.
 * There are no variables or observed fields, so a binding pass changes no views.
 */
package app.ui.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ad.R;

public class AdViewBinding
    extends AdViewBaseBinding {

  /**
   * Ids go to slots 1 to 7 and slot 0 holds the root, so mapBindings below needs 8 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.ad_icon_iv, 2);
    sViewsWithIds.put(R.id.ad_btn, 3);
    sViewsWithIds.put(R.id.ad_title_tv, 4);
    sViewsWithIds.put(R.id.ad_desc_tv, 5);
    sViewsWithIds.put(R.id.ad_logo_iv, 6);
    sViewsWithIds.put(R.id.ad_close_iv, 7);
  }

  public long dirtyFlags = -1L;

  public AdViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // bindings holds the root view at index 0 and the mapped views at their ids' indices
  private AdViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, ad_btn is slot 3, so bindings[3] is cast to TextView and passed as adButton.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageButton) bindings[7], (TextView) bindings[5],
        (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[1],
        (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = EMPTY_FLAGS;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // EMPTY_FLAGS is the int 0 widened to long, so this is the same test as the other bindings'
      // comparison with 0L.
      if (this.dirtyFlags != EMPTY_FLAGS) return true;
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
