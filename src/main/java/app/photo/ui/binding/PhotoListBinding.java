/*
 * Binds a FrameLayout root with a single RecyclerView found by the photo_list id, passing the list
 * to RecyclerBindingBaseAlt and keeping the root as rootFrame. dirtyFlags is the only state:
 * construction ends with it at 1 via invalidateAll, requestRebind schedules executeBindings, and
 * that pass sets it to 0 without touching any view.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.AppResourceIds;

public class PhotoListBinding extends RecyclerBindingBaseAlt  {

  public static final SparseIntArray viewIdIndex;


  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.photo_list, 1);
  }

  public final FrameLayout rootFrame;

  public long dirtyFlags = -1L;

  public PhotoListBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers slot 0 for the root and slot 1 for the list; the null includes argument means
    // no included layouts are mapped.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
  }

  private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    rootFrame = (FrameLayout) bindings[0];
    // Clears the root tag after mapping; the root then carries this binding under the dataBinding
    // key instead.
    rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
