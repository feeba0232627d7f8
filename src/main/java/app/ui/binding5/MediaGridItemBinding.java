/*
 * Binds the grid item layout. Six id'd views and the root ConstraintLayout are mapped into seven
 * slots and handed to OverlayItemBinding; the binding then registers on the root and requests one
 * rebind. There are no variables or observed fields, so the dirty flag is the only state and
 * executeBindings just clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.ui.IdRes;

public class MediaGridItemBinding extends OverlayItemBinding {

  /**
   * Gives each view id its slot in the mapBindings array. Slot 0 is the root, so slots 1 to 6 give
   * the array length of 7.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.icon_container, 1);
    VIEWS_WITH_IDS.put(IdRes.cover_ll, 2);
    VIEWS_WITH_IDS.put(IdRes.cover, 3);
    VIEWS_WITH_IDS.put(IdRes.play_icon, 4);
    VIEWS_WITH_IDS.put(IdRes.empty_ll, 5);
    VIEWS_WITH_IDS.put(IdRes.display_name, 6);
  }

  public MediaGridItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private MediaGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order is the superclass's, not slot order: cover in slot 3 is the first view
    // argument and the root in slot 0 is the last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 in dirtyFlags with 0x1 and schedules the first executeBindings.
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
    // Reports pending work while any dirty bit remains; executeBindings sets it back to 0.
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
    boolean variableSet = true;
    return variableSet;
  }
}
