/*
 * Binds the ad item layout but carries no data. The constructor maps five view slots, passes them
 * to CloseTitleBinding and registers itself on the root. It then schedules a first rebind, which
 * only clears dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.ui.IdRes;

/**
 * No fields are observed: the local field count is 0, and onFieldChange always returns false.
 */
public class AdItemBinding extends CloseTitleBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * highest slot, 4, gives the array size of 5 used below.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Starts at -1 (every bit set); the constructor's invalidateAll call replaces it with 0x1 before
   * requestRebind runs.
   */
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.container_layout, 1);
    VIEWS_WITH_IDS.put(IdRes.ad_name, 2);
    VIEWS_WITH_IDS.put(IdRes.ad_download, 3);
    VIEWS_WITH_IDS.put(IdRes.ad_close_iv, 4);
  }

  public AdItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private AdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the close button in slot 4
    // comes first and the root ConstraintLayout in slot 0 comes last.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root) return
    // this object for the same view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released. requestRebind schedules executeBindings, which here only
    // resets dirtyFlags to 0.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set but stores nothing, since the binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }
}
