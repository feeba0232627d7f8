/*
 * Binds a splash layout made of a root frame holding one image view. It has no variables, so a
 * bind pass only clears its single dirty bit.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.ResourceIds;

public class SplashBinding extends ImageBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    // The background image view goes to slot 1; the root frame is slot 0.
    VIEW_ID_MAP.put(ResourceIds.bg_splash, 1);

  }

  public long mDirtyFlags = -1;

  public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the image, and slot 0, the root frame, are passed in the superclass's order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
        (FrameLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets the only bit, 0x1; executeBindings clears it again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id, stores nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
