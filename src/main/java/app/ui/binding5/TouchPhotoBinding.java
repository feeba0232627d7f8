/*
 * Binds the touch photo layout, whose root is a TouchLayout kept here as touchRoot. The inner
 * ConstraintLayout and two ImageViews go to PhotoConstraintBinding. Construction tags the root and
 * schedules one rebind; with no variables or observed fields, executeBindings only clears
 * dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.gallery.widget.TouchLayout;

import app.gallery.ui.IdRes;

public class TouchPhotoBinding extends PhotoConstraintBinding {

  /**
   * root_layout takes slot 1 because slot 0 belongs to the TouchLayout root. Three ids plus the
   * root give the size of 4 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  // views
  @NonNull
  public final TouchLayout touchRoot;

  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.root_layout, 1);
    VIEWS_WITH_IDS.put(IdRes.photo, 2);
    VIEWS_WITH_IDS.put(IdRes.play_icon, 3);
  }

  public TouchPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private TouchPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // photo (slot 2) is the first view argument, play_icon (slot 3) the second and the inner
    // root_layout (slot 1) the third.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
    );
    this.touchRoot = (TouchLayout) bindings[0];
    this.touchRoot.setTag(null);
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
    // No field is observed, so no change can request a rebind.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
