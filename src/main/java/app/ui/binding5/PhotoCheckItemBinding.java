/*
 * Binds the photo check item layout. Five id'd views and the root CoordinatorLayout fill six slots
 * that are passed to PhotoCheckBaseBinding. The binding then tags the root and schedules one
 * rebind. There are no variables or observed fields, so dirtyFlags is the only state.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.gallery.ui.IdRes;

public class PhotoCheckItemBinding extends PhotoCheckBaseBinding {

  /**
   * Slot numbers for mapBindings. Slot 0 holds the root, so the highest slot, 5, gives the array
   * size of 6.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.photo, 1);
    VIEWS_WITH_IDS.put(IdRes.play_icon, 2);
    VIEWS_WITH_IDS.put(IdRes.check_status_ll, 3);
    VIEWS_WITH_IDS.put(IdRes.check_status, 4);
    VIEWS_WITH_IDS.put(IdRes.pass_day, 5);
  }

  public PhotoCheckItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private PhotoCheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (CoordinatorLayout) bindings[0]
    );
    // Clears the root's plain tag after mapBindings has used it. The dataBinding-keyed tag set
    // next is a separate entry.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no binding expressions to evaluate; clearing the flag is the whole update.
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
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
