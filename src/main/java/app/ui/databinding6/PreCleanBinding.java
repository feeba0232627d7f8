/*
 * Concrete binding for the PreCleanBaseBinding layout. mapBindings fills an 8-slot array using the
 * id table, and the private constructor casts each slot to the view type the superclass expects.
 * The rebind methods only track a dirty flag, since the class has no variables.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.di.providers.ViewIds;
import androidx.databinding.DataBindingComponent;
import binding.support.R;

public class PreCleanBinding extends PreCleanBaseBinding {

  /**
   * Seven ids fill slots 1 to 7 and slot 0 holds the root, so 8 slots are requested; these slot
   * numbers must match the casts in the private constructor.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  static {
    viewIdIndexes.put(ViewIds.pre_iv, 1);
    viewIdIndexes.put(ViewIds.pre_title_tv, 2);
    viewIdIndexes.put(ViewIds.pre_desc_tv, 3);
    viewIdIndexes.put(ViewIds.pre_deep_clean_btn, 4);
    viewIdIndexes.put(ViewIds.guide_line_start, 5);
    viewIdIndexes.put(ViewIds.guide_line_end, 6);
    viewIdIndexes.put(ViewIds.pre_second_btn, 7);
  }

  public PreCleanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }
  private PreCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.Button) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.Button) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // rootLayout was set by the superclass constructor from slot 0, so it can be read here; its
    // tag, which mapBindings reads while filling the array, is cleared.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
