/*
 * Binds a four-view preview layout to ButtonTextBinding. pre_iv, pre_title_tv, pre_desc_tv and
 * pre_deep_clean_btn take slots 1 to 4 of a five-slot array, and slot 0 holds the root
 * ConstraintLayout. Construction tags the root and calls invalidateAll. After that,
 * executeBindings only clears the flag, because nothing is bound.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.di.providers.ViewIds;

public class DeepCleanPreviewBinding extends ButtonTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.pre_iv, 1);
    sViewsWithIds.put(ViewIds.pre_title_tv, 2);
    sViewsWithIds.put(ViewIds.pre_desc_tv, 3);
    sViewsWithIds.put(ViewIds.pre_deep_clean_btn, 4);
  }

  public long dirtyFlags = -1L;

  public DeepCleanPreviewBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DeepCleanPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the button from slot 4 first, then the description text from slot 3,
    // the image from slot 1, the title text from slot 2 and the root from slot 0.
    super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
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
    // Returns false because no observable fields are registered. The field count passed to the
    // superclass is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
