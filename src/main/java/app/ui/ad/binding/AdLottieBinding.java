/*
 * Binds the Lottie ad layout. A static id table tells ViewDataBinding.mapBindings which slot each
 * child view goes into, and the private constructor casts those slots into the base class fields.
 * The layout has no variables or observed fields, so binding state is one dirty flag guarded by
 * the instance lock. invalidateAll sets the flag and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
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

import com.airbnb.lottie.LottieAnimationView;

import app.ui.ad.R;

public class AdLottieBinding
    extends AdLottieBaseBinding {

  /**
   * Maps view ids to slots 1 to 9, which leaves slot 0 for the root; this is why mapBindings below
   * is asked for 10 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.container_layout, 2);
    sViewsWithIds.put(R.id.ad_icon_iv, 3);
    sViewsWithIds.put(R.id.ad_title_tv, 4);
    sViewsWithIds.put(R.id.ad_desc_tv, 5);
    sViewsWithIds.put(R.id.ad_lottie, 6);
    sViewsWithIds.put(R.id.ad_btn_tv, 7);
    sViewsWithIds.put(R.id.ad_close_iv, 8);
    sViewsWithIds.put(R.id.ad_logo_iv, 9);
  }
  /**
   * Nonzero from the start, so hasPendingBindings already returns true before the constructor runs
   * invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  public AdLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // bindings holds the root view at index 0 and the mapped views at their ids' indices
  private AdLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers come from the id table. For example, ad_close_iv is slot 8, so bindings[8] is
    // cast to ImageButton and becomes adClose; a view of another type at that id would fail the
    // cast with ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[7], (ImageButton) bindings[8], (TextView) bindings[5],
        (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4],
        (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) return true;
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
