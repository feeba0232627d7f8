/*
 * Binds a FrameLayout root around one RecyclerView. mapBindings fills two slots: slot 1 is found
 * by the model_picture_list id and handed to RecyclerBindingBase as recyclerView, and slot 0 is
 * kept as rootFrame. There are no variables or observed fields, so rebinding only clears
 * dirtyFlags.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings.AppResourceIds;

public class ModelPictureListBinding extends RecyclerBindingBase {

  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.model_picture_list, 1);
  }

  public final FrameLayout rootFrame;

  /**
   * Stays -1 until construction ends; invalidateAll then sets 1 and executeBindings resets it to
   * 0.
   */
  public long dirtyFlags = -1L;

  public ModelPictureListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
  }

  private ModelPictureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    rootFrame = (FrameLayout) bindings[0];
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
    // Every id falls to default and returns false, so no field change triggers a rebind.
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
